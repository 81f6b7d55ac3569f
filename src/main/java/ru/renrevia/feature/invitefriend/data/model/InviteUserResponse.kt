/*
 * Serializable invite reply whose nested error is null when the payload omits it.
 */
package ru.renrevia.feature.invitefriend.data.model

import kotlinx.serialization.Serializable

@Serializable
class InviteUserResponse(
    val error: ErrorResponse? = null
)
