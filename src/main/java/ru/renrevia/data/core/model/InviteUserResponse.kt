/*
 * Serializable invite result whose error defaults to null when absent.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
class InviteUserResponse(
    val error: ErrorResponse? = null
)
