/*
 * Serializable holder for advertiser and token, each null when missing from input.
 */
package ru.renrevia.data.core.model.banner

import kotlinx.serialization.Serializable

@Serializable
data class AdvInfoResponse(
    val advertiser: String? = null,
    val token: String? = null
)
