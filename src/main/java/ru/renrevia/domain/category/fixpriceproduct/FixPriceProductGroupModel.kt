/*
 * Pairs a price with an untyped list of products.
 */
package ru.renrevia.domain.category.fixpriceproduct

data class FixPriceProductGroupModel(
    val price: Double,
    val listProducts: List<*>
)
