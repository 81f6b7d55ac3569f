/*
 * Holds one invited user's fields, ready for display, built from an InvitedUserResponse.
 */
package ru.renrevia.data.core

data class InvitedUserModel(
    val phone: String,
    val status: SCode,
    val attachedUntil: String,
    val validUntil: String,
    val showVitaminsPaid: Boolean,
    val showUntilText: Boolean,
    val canShare: Boolean,
)
