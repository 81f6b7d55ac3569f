package ru.renrevia.domain.profile

/**
 * The date from which the phone may be changed again, shown by the change-phone alert.
 */
data class ChangePhoneAlertModel(
    val date: String
)
