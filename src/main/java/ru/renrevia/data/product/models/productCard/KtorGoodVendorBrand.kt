/*
 * Serializable brand record whose three string fields each default to null when absent from input.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class KtorGoodVendorBrand(
	val name: String? = null,
	val url: String? = null,
	val photo: String? = null
)
