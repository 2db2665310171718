/*
 * Checks that parseStoredFiles turns a top-level JSON array of objects into StoredFileInfo values
 * in order, and throws IllegalStateException otherwise.
 */
package com.lanredex.container

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonStuffTest {
    private fun parse(json: String) = JsonStuff.parseStoredFiles(json.byteInputStream())

    @Test
    fun readsFilesInOrder() {
        assertEquals(
            listOf(StoredFileInfo("a.txt", 12), StoredFileInfo("b", 3000000000)),
            parse("""[{"name":"a.txt","size":12},{"size":3000000000,"name":"b"}]""")
        )
    }

    @Test
    fun skipsUnknownKeysDefaultsAbsentOnesAndKeepsLastRepeat() {
        assertEquals(
            listOf(StoredFileInfo("b", 0), StoredFileInfo("", 5)),
            parse("""[{"x":{"y":[1,{}]},"name":"a","name":"b"},{"size":5}]""")
        )
    }

    @Test
    fun emptyArrayGivesEmptyList() {
        assertEquals(emptyList<StoredFileInfo>(), parse("[]"))
    }

    @Test(expected = IllegalStateException::class)
    fun nonArrayThrows() {
        parse("""{"name":"a"}""")
    }
}
