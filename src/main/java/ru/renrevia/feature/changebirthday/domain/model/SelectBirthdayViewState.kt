/*
 * Each date part is null until it is chosen, and the button has its own loading flag.
 */
package ru.renrevia.feature.changebirthday.domain.model

data class SelectBirthdayViewState(
    val day: Int?,
    val month: Int?,
    val year: Int?,
    val isButtonLoading: Boolean,
)
