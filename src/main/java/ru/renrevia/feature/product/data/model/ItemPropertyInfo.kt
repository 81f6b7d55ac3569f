/*
 * Serializable property record; every field defaults to null, so missing keys decode as null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemPropertyInfo(
    val description: String? = null,
    val name: String? = null,
    val nameShort: String? = null,
    val type: VariantType? = null
)
