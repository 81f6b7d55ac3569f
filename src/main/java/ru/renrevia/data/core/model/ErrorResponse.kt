/*
 * Serializable error payload whose type and message default to null when absent.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(
    val type: String? = null,
    val message: String? = null,
)
