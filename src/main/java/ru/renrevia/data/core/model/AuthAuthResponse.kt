/*
 * Holds user, token, phone, location and lifetime fields read from a response by
 * kotlinx.serialization.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes as null.
 */
@Serializable
data class AuthAuthResponse(
    val userId: String? = null,
    val token: String? = null,
    val custPhone: String? = null,
    val townId: String? = null,
    val autoDestId: String? = null,
    val lifetimeInMinutes: Long? = null,
    val cityId: String? = null,
    val cartMerged: Boolean? = null,
)
