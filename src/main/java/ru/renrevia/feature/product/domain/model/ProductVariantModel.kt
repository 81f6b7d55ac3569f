/*
 * One entry of a product variant list: its photo, selection state, price, availability, rating and
 * cart figures.
 */
package ru.renrevia.feature.product.domain.model

data class ProductVariantModel(
    val id: String,
    val photo: String,
    val isSelected: Boolean,
    val variantValues: List<PropertyModel>,
    val price: Double,
    val hasKitProduct: Boolean,
    val hasPrDisc: Boolean,
    val isAvailable: Boolean,
    val incomingString: String,
    val rating: Double,
    val reviewCount: Int,
    val itemInCart: Int,
    val isShortShelfLifeTime: Boolean
)
