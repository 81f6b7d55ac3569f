/*
 * Serializable request body that carries a phone, a push token, a project id and service, send and
 * device types.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a request can be built with only some fields set.
 */
@Serializable
data class KtorUserTokenRequest(
    val phone: String? = null,
    val token: String? = null,
    val serviceType: ServiceTypeEnum? = null,
    val sendType: SendTypeEnum? = null,
    val deviceType: DeviceTypeEnum? = null,
    val projectUid: String? = null
)
