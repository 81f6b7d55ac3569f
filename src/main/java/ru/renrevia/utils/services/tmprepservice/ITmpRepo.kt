package ru.renrevia.utils.services.tmprepservice

/**
 * A one-value hand-over slot between screens.
 */
interface ITmpRepo<T> {
    fun saveValue(value: T)
    fun getValue(): T?
}
