/*
 * Decodes a product category chained through one optional subCategory; every missing field
 * defaults to null.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class GoodItemCategory(
    val name: String? = null,
    val url: String? = null,
    val subCategory: GoodItemCategory? = null,
    val seoName: String? = null

)
