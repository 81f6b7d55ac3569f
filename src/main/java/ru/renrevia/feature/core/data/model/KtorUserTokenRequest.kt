/*
 * Serializable data holder pairing a phone and token with service, send and device types and a
 * project uid.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may set any subset of them.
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
