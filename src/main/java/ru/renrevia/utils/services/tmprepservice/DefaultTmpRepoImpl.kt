package ru.renrevia.utils.services.tmprepservice

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Reading consumes the value, as in OrderShareTmpRepo: later reads get null until saveValue is called again.
 */
open class DefaultTmpRepoImpl<T> : ITmpRepo<T> {
    private val slot = MutableStateFlow<T?>(null)

    override fun saveValue(value: T) {
        slot.value = value
    }

    override fun getValue(): T? = slot.getAndUpdate { null }
}
