/*
 * Serializable vendor brand record in which every field is optional and defaults to null.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class GoodVendorBrand (
    val name: String? = null,
    val url: String? = null,
    val photo: String? = null
)
