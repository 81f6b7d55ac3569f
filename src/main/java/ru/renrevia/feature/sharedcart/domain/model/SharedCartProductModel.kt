/*
 * One shared-cart line: quantity, per-item and total price, selection and availability flags,
 * prescription flags and a quantity limit.
 */
package ru.renrevia.feature.sharedcart.domain.model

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
    val isMaxQuantity: Boolean,
)
