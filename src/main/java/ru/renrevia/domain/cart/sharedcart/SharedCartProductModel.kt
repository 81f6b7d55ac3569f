/*
 * Holds one product of a shared cart: amount, prices, selection and availability flags,
 * prescription flags and quantity limit.
 */
package ru.renrevia.domain.cart.sharedcart

data class SharedCartProductModel(
    val id: String,
    val amount: Int,
    val name: String,
    val photo: String,
    val pricePerItem: Double,
    val isSelect: Boolean,
    val isAvailable: Boolean,
    val price: Double,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val restrictionQuantity: Int,
    val isMaxQuantity: Boolean
)
