/*
 * Serializable record of one attribute, holding optional boolean, text, integer or integer-range
 * values plus a name, url and value-info list.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class FullGoodVendorAttributeForSearch(
    val type: String? = null,
    val markValue: Boolean? = null,
    val strValue: String? = null,
    val numValue: Int? = null,
    val fromValue: Int? = null,
    val toValue: Int? = null,
    val name: String?  = null,
    val url: String? = null,
    val valuesInfo: List<AttributeValueInfo>? = null,
)
