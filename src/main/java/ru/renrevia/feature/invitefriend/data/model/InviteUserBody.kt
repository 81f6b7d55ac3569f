/*
 * Serializable request body carrying only the phone number to invite.
 */
package ru.renrevia.feature.invitefriend.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteUserBody(
    val phoneNumber: String
)
