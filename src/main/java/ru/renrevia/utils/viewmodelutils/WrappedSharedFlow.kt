/*
 * SharedFlow that delegates to origin but runs onComplete when each collecting coroutine finishes.
 * It also offers a callback-style watch.
 */
package ru.renrevia.utils.viewmodelutils

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.job

class WrappedSharedFlow<T>(
    private val origin: SharedFlow<T>,
    private val onComplete: () -> Unit = {}
) : SharedFlow<T> by origin {
    // onComplete runs when the collecting coroutine's job completes
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Registered before collecting because a shared flow's collect never returns normally and
        // ends only by cancellation or an exception.
        currentCoroutineContext().job.invokeOnCompletion { onComplete() }
        origin.collect(collector)
    }

    fun watch(block: (T) -> Unit): Closeable = watchFlow(block)
}
