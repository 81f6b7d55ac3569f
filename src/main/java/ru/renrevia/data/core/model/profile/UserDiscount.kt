/*
 * Holds a user's two optional discount values as a serializable data class.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding input that leaves either one out makes it null.
 */
@Serializable
data class UserDiscount(
    val personalDiscount: Int? = null,
    val vitDiscount: Int? = null
)
