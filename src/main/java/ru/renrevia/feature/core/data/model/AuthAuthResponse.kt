/*
 * Holds one auth response's fields as a single serializable value.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode as null.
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
    val cartMerged: Boolean? = null
)
