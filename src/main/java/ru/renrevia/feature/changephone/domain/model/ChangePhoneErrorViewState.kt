/*
 * Holds the error text and phone string that make up the error screen's state.
 */
package ru.renrevia.feature.changephone.domain.model

internal data class ChangePhoneErrorViewState(
    val error: String,
    val phone: String
)
