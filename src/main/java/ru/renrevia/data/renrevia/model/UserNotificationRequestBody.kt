/*
 * Serializable request body carrying a single notification id string.
 */
package ru.renrevia.data.renrevia.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationRequestBody(
    val id: String
)
