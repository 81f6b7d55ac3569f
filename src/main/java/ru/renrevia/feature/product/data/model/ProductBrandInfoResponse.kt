/*
 * Serializable brand name and url, each defaulting to null when its key is missing.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandInfoResponse(
    val name: String? = null,
    val url: String? = null,
)
