/*
 * Immutable gift product with old and current price; packing, dosage and release form may be
 * absent.
 */
package ru.renrevia.domain.cart.gift

data class CartGiftProduct(
    val id: String,
    val photo: String,
    val tradeName: String,
    val vendor: String,
    val oldPrice: Double,
    val price: Double,
    val packing: Double?,
    val dosage: String?,
    val formRelease: String?,
)
