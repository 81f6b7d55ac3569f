/*
 * Serializable body carrying a phone number for inviting a user.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteUserBody(
    val phoneNumber: String
)
