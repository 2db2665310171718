/*
 * Reads a JSON list of stored files and prints each name and size, then copies SOURCE to TARGET,
 * printing progress percentages.
 */
package com.lanredex.container

import java.io.File

// Args: LIST SOURCE TARGET
fun main(args: Array<String>) {
    File(args[0]).inputStream().use { input ->
        JsonStuff.parseStoredFiles(input).forEach { println("${it.name} ${it.size}") }
    }
    val source = File(args[1])
    source.inputStream().use { input ->
        File(args[2]).outputStream().use { input.copyWithProgress(it, source.length()) { p -> println("$p%") } }
    }
}
