/*
 * Serializable error payload; type and message default to null when absent.
 */
package ru.renrevia.feature.invitefriend.data.model

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(
    val type: String? = null,
    val message: String? = null
)
