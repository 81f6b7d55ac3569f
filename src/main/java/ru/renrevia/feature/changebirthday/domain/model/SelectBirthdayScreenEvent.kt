/*
 * Birthday dialog events: saving a date, whose day, month and year may each be null, or cancelling
 * it.
 */
package ru.renrevia.feature.changebirthday.domain.model

sealed class SelectBirthdayScreenEvent {
    class SaveBirthday(val day: Int?, val month: Int?, val year: Int?) : SelectBirthdayScreenEvent()
    data object CancelDialog : SelectBirthdayScreenEvent()
}
