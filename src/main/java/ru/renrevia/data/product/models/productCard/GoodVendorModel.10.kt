package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON "name" fills vendor, "fullName" fills producer; every key is required.
 */
@Serializable
data class GoodVendorModel(
	@SerialName("id") val id: Int,
	@SerialName("name") val vendor: String,
	@SerialName("fullName") val producer: String,
	@SerialName("country") val country: String
)
