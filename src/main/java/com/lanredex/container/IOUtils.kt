/*
 * Copies this stream to an output in buffered chunks and reports whole-percent progress against a
 * caller-supplied total size.
 */
package com.lanredex.container

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyWithProgress(
    out: OutputStream,
    sourceSize: Long,
    onProgressChanged: (progress: Int) -> Unit
) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var progress = 0
    var totalCopied = 0L
    do {
        val read = read(buffer)
        if (read > 0) {
            totalCopied += read
            out.write(buffer, 0, read)
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25, and
            // the callback fires only when this percent changes.
            val newProgress = (100 * totalCopied / sourceSize).toInt()
            if (newProgress != progress) {
                progress = newProgress
                onProgressChanged(progress)
            }
        }
    } while (read > 0)
}
