/*
 * State of the success screen, holding a single email string.
 */
package ru.renrevia.feature.provideemail.domain.model

data class ProvideEmailSuccessViewState(
    val email: String,
)
