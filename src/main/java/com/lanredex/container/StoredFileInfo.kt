/*
 * Holds a stored file's name and its size as a long.
 */
package com.lanredex.container

data class StoredFileInfo(val name: String, val size: Long)
