package ru.renrevia.domain.root.models

/**
 * isError: the session could not be started; the screen shows its retry view.
 */
data class RootScreenState(
    val isError: Boolean = false
)
