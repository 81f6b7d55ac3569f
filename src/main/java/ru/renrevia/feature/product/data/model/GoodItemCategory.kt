/*
 * Item category decoded from JSON and chained through one optional subCategory; any absent key
 * becomes null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodItemCategory(
    val name: String? = null,
    val url: String? = null,
    val subCategory: GoodItemCategory? = null,
    val seoName: String? = null
)
