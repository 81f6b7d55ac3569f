/*
 * Handle for ending ongoing work, such as a CIFlow.watch collection.
 */
package ru.renrevia.tmp

interface Closeable {
    fun close()
}
