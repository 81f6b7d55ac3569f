/*
 * Serializable request pairing an id with a user id, both optional.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAutoDestRequest(
    val id: String? = null,
    val userId: String? = null
)
