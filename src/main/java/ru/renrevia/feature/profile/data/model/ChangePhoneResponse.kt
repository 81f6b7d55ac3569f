/*
 * Serializable response with one optional token, which is null when the field is missing.
 */
package ru.renrevia.feature.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
class ChangePhoneResponse(
    val token: String? = null,
)
