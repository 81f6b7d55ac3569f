/*
 * Pairs a phone number with callbacks for the call and cancel actions.
 */
package ru.renrevia.domain.core.models

data class DialModel(
    val phone: String,
    val onCallClick: () -> Unit,
    val onCancelClick: () -> Unit
)
