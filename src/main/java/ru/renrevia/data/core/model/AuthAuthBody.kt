/*
 * Builds the serializable request body for authentication and adds a shortcut constructor for the
 * SMS type.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthAuthBody(
    val type: String? = null,
    val code: String? = null,
    val phone: String? = null,
    val promotionSubscriptions: Boolean? = null,
    val timeZone: Int? = null,
    val referalId: String? = null,
    val parentReferalPlatform: String? = null
) {
    /**
     * Fills type with "BySms" and passes the other six values through unchanged, in the same
     * order.
     */
    constructor(
        code: String?,
        phone: String?,
        promotionSubscriptions: Boolean?,
        timeZone: Int?,
        referalId: String?,
        parentReferalPlatform: String?
    ) : this("BySms", code, phone, promotionSubscriptions, timeZone, referalId, parentReferalPlatform)
}
