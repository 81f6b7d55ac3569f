/*
 * Holds one cart product for sharing: amount, numeric and text prices, selection, availability,
 * prescription flags and quantity limits.
 */
package ru.renrevia.domain.core.models

data class ShareCardProductModel (
    val id: String,
    val amount: Int,
    val name: String,
    val photoUrl: String,
    val initialPrice: Double,
    val pricePerItem: String? ,
    val isSelect: Boolean,
    val isAvailable: Boolean,
    val price: String,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val restrictionQuantity: Int,
    val isMaxQuantity: Boolean
)
