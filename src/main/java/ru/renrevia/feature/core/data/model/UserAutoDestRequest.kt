/*
 * Serializable request body holding an id and userId, both nullable.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAutoDestRequest(
    val id: String? = null,
    val userId: String? = null
)
