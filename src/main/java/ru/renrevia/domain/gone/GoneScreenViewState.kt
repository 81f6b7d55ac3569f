/*
 * Immutable gone screen state: a loading flag and the secForClosing seconds count.
 */
package ru.renrevia.domain.gone

data class GoneScreenViewState(
    val isLoading: Boolean,
    val secForClosing: Int,
)
