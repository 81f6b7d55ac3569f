/*
 * Gone screen state: a loading flag and the seconds left before the screen closes itself.
 */
package ru.renrevia.feature.gone.domain.model

data class GoneScreenViewState(
    val isLoading: Boolean,
    val secForClosing: Int
)
