/*
 * Holds the current date text and a callback that receives the chosen date.
 */
package ru.renrevia.domain.profile

data class SelectBirthdayModel(
    val currentDate: String?,
    val onSaveClick: (selectedDate: Long) -> Unit,
)
