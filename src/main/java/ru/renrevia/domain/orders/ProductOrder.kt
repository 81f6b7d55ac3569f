/*
 * Holds one product line of an order as an immutable value, with display strings, availability and
 * cart flags, and numeric price figures.
 */
package ru.renrevia.domain.orders

/**
 * As a data class, equality and copy() cover every constructor field, including both string pairs.
 */
data class ProductOrder(
    val id: String,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val photo: String,
    val tradeName: String,
    val vendor: String,
    val isAvailable: Boolean,
    val price: Pair<String, String>,
    val isItemInCart: Boolean,
    val isPromoVits: Boolean,
    val amountInOrder: String,
    val doublePrice: Double,
    val extraVits: Int,
    val cartPrice: Pair<String, String>,
    val cartPriceStr: String,
    val cartProfit: Double,
    val isGift: Boolean
)
