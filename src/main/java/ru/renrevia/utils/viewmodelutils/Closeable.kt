/*
 * Single-method handle returned by watch calls; close cancels the watching scope.
 */
package ru.renrevia.utils.viewmodelutils

interface Closeable {
    fun close()
}
