package ru.renrevia.domain.core

/**
 * Declares no members; T must be a non-null type, while V may be nullable.
 */
interface IDrawerInteractor <T : Any, V> {
    /** Receives what the drawers built, each time they run. */
    var callback: ((V) -> Unit)?

    /** Gathers the drawers' view types and hands them to [callback]. */
    fun collectViewTypes()

    /** Runs every drawer over [model], then collects. */
    fun execute(model: T)

    fun setDrawerExecuteCallback(callback: (V) -> Unit)
}
