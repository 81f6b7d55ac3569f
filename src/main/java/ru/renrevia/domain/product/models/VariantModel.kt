/*
 * Immutable data for one product variant, covering photos, option values, price, stock and
 * incoming text, rating and cart count; being a data class, it compares by value.
 */
package ru.renrevia.domain.product.models

data class VariantModel(
    val id: String,
    val photos: String,
    val isSelected: Boolean,
    val variantValues: List<PropertyModel>,
    val price: String,
    val hasKitProduct: Boolean,
    val hasPrDisc: Boolean,
    val isAvailable: Boolean,
    val incomingDate: String,
    val incomingString: String,
    val rating: Double,
    val reviewCount: Int,
    val itemInCart: Int,
    val isShortShelfLifeTime: Boolean,
)
