/*
 * Wraps any flow so callers can consume it through a plain callback. watch starts collection on
 * the main dispatcher and returns a Closeable that cancels it, while ordinary collect passes
 * straight through to the wrapped flow.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.renrevia.utils.viewmodelutils.Closeable

class CFlow<T>(private val origin: Flow<T>): Flow<T> {

    // Collects on the main dispatcher until the returned handle is closed
    fun watch(block: (T) -> Unit): Closeable {
        // Each watch call gets its own job, so closing one handle stops only that collection.
        val job = Job()
        this
            .onEach { block(it) }
            .launchIn(CoroutineScope(Dispatchers.Main + job))
        return object : Closeable {
            override fun close() {
                job.cancel()
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        origin.collect(collector)
    }
}
