/*
 * Serializable data holder for item property details; every field is nullable and defaults to
 * null, so input missing any key still decodes.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class ItemPropertyInfo(
	val description: String? = null,
	val name: String? = null,
	val nameShort: String? = null,
	val type: VariantType? = null
)
