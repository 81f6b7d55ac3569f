/*
 * Holds at most one pending value in a StateFlow. Each collector of value receives it once and
 * then resets the state to null, so a consumed value is not replayed to later collectors.
 */
package ru.renrevia.utils.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class SingleFlowEvent<T> {

    private val defaultValue = MutableStateFlow<T?>(value = null)

    fun value(value: T) {
        defaultValue.update {
            value
        }
    }

    val value: Flow<T>
        get() = flow {
            defaultValue.collect {
                if (it != null) {
                    emit(it)
                }
                clear()
            }
        }

    /** The flow-style name some callers use: hands the value on as [value] does; always true. */
    fun tryEmit(value: T): Boolean {
        value(value)
        return true
    }

    private fun clear() {
        defaultValue.update { null }
    }
}
