/*
 * Wraps a Flow so callers collect it with a plain callback and stop through a Closeable.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CIFlow<T>(origin: Flow<T>) : Flow<T> by origin {
    fun watch(block: (T) -> Unit): Closeable {
        val job = Job()
        // Each call gets its own job on the main dispatcher, so closing stops only this
        // collection.
        onEach { block(it) }.launchIn(CoroutineScope(Dispatchers.Main + job))
        return object : Closeable {
            override fun close() = job.cancel()
        }
    }
}
