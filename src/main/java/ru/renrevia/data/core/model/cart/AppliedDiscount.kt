/*
 * Serializable applied-discount record whose fields all default to null, so each may be omitted.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

@Serializable
data class AppliedDiscount(
    val type: String? = null,
    val description: String? = null,
    val sum: Double? = null,
    val percent: Int? = null
)
