/*
 * Checks copyWithProgress on in-memory streams: every byte reaches the output, and the callback
 * gets only whole percents of the declared size that differ from the last one.
 */
package com.lanredex.container

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class IOUtilsTest {
    private val data = ByteArray(20000) { it.toByte() }
    /**
     * JUnit 4 makes a new instance for each test, so every test starts with an empty buffer.
     */
    private val out = ByteArrayOutputStream()

    private fun copy(source: ByteArray, sourceSize: Long) =
        mutableListOf<Int>().also { ByteArrayInputStream(source).copyWithProgress(out, sourceSize) { p -> it += p } }

    @Test
    fun copiesAllBytesReportingEachNewPercent() {
        assertEquals(listOf(40, 81, 100), copy(data, 20000))
        assertArrayEquals(data, out.toByteArray())
    }

    @Test
    fun unchangedPercentIsNotReported() {
        // A declared size far above the real 20000 bytes keeps the percent at zero until the end,
        // where 20000 of 2,000,000 gives 1; zero is never reported.
        assertEquals(listOf(1), copy(data, 2_000_000))
    }

    @Test
    fun emptySourceWritesNothingAndNeverCallsBack() {
        assertEquals(emptyList<Int>(), copy(ByteArray(0), 0))
        assertEquals(0, out.size())
    }
}
