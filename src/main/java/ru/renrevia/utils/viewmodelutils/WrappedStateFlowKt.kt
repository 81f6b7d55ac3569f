/*
 * Collects a flow on a new main-thread supervisor scope, calling block for each value. The
 * returned Closeable cancels that scope, which ends the collection.
 */
@file:JvmName("WrappedStateFlowKt")

package ru.renrevia.utils.viewmodelutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun <T> Flow<T>.watchFlow(block: (T) -> Unit): Closeable {
    // Each call gets its own scope, so closing one watcher leaves the others running.
    val context = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    onEach { block(it) }.launchIn(context)
    return object : Closeable {
        override fun close() {
            context.cancel()
        }
    }
}
