/*
 * Serializable discount record; each field defaults to null, so missing keys still decode.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

@Serializable
data class KtorAppliedDiscount(
    val type: String? = null,
    val description: String? = null,
    val sum: Double? = null,
    val percent: Int? = null
)
