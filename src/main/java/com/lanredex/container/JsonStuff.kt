/*
 * Parses a JSON array of objects from a stream into a list of StoredFileInfo values, reading each
 * object's name and size fields and skipping any other fields.
 */
package com.lanredex.container

import android.util.JsonReader
import java.io.InputStream

object JsonStuff {
    fun parseStoredFiles(input: InputStream): List<StoredFileInfo> =
        ArrayList<StoredFileInfo>().also { fileList ->
            val reader = JsonReader(input.reader())
            reader.beginArray()
            while (reader.hasNext()) {
                reader.beginObject()

                // These defaults stand when a field is absent, so an object without a size entry
                // yields size 0.
                var name = ""
                var size = 0L
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> name = reader.nextString()
                        "size" -> size = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                fileList.add(StoredFileInfo(name, size))
                reader.endObject()
            }
            reader.endArray()
        }
}
