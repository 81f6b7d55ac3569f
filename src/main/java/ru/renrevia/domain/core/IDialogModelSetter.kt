package ru.renrevia.domain.core

/**
 * A dialog that is handed its model of type T before it is shown.
 */
interface IDialogModelSetter<T> {
    fun setDialogModel(model: T)
}
