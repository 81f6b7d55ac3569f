/*
 * StateFlow delegating to origin, adding a watch that returns a Closeable.
 */
package ru.renrevia.utils.viewmodelutils

import kotlinx.coroutines.flow.StateFlow

class WrappedStateFlow<T>(
    private val origin: StateFlow<T>,
) : StateFlow<T> by origin {
    fun watch(block: (T) -> Unit): Closeable = watchFlow(block)
}
