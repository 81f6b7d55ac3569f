/*
 * Serializable request body with a nullable new phone and code, sent under the JSON keys newPhone
 * and code.
 */
package ru.renrevia.feature.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestChangePhoneBody(
    @SerialName("newPhone") val newPhone: String?,
    @SerialName("code") val code: String?,
)
