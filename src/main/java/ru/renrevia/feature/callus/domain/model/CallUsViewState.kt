/*
 * Holds the call-us screen state: a loading flag and the phone number.
 */
package ru.renrevia.feature.callus.domain.model

data class CallUsViewState(
    val isLoading: Boolean,
    val phone: String,
)
