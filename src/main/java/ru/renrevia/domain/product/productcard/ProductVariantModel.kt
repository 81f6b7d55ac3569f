/*
 * Immutable holder for one product variant's photo, price, rating, stock, cart count and flags,
 * with untyped variant values.
 */
package ru.renrevia.domain.product.productcard

data class ProductVariantModel(
    val id: String,
    val photo: String,
    val isSelected: Boolean,
    val variantValues: List<Any>,
    val price: Double,
    val hasKitProduct: Boolean,
    val hasPrDisc: Boolean,
    val isAvailable: Boolean,
    val incomingString: String,
    val rating: Double,
    val reviewCount: Int,
    val itemInCart: Int,
    val isShortShelfLifeTime: Boolean,
)
