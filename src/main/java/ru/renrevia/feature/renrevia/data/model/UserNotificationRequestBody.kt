/*
 * Serializable request body that carries a single notification id.
 */
package ru.renrevia.feature.renrevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationRequestBody(
    val id: String
)
