/*
 * Serializable brand name and url pair, each defaulting to null.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandInfoResponse(
    val name: String? = null,
    val url: String? = null,
)
