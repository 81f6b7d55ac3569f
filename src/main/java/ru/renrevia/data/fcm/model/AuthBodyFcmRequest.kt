/*
 * Serializable request body with an auth type and code, both preset by default.
 */
package ru.renrevia.data.fcm.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthBodyFcmRequest(
    var type: String? = "BySecret",
    var code: String? = "YOUR_FCM_AUTH_SECRET",
)
