/*
 * Serializable response with an advertiser and a token; both default to null, so missing keys
 * decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdvInfoResponse(
    val advertiser: String? = null,
    val token: String? = null,
)
