/*
 * Reads a whole file into memory by path, and toByteArray returns its own receiver unchanged.
 */
package ru.renrevia.utils

import java.io.File

fun getByteArrayFromPath(path: String): ByteArray = File(path).readBytes()
fun ByteArray.toByteArray(): ByteArray = this
