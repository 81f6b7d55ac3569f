/*
 * Bundles a product, its quantities, list index and analytics page details; amount and deltaAmount
 * default to 1, and isFromListing defaults to true.
 */
package ru.renrevia.domain.usecases.cart.parammodel

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

data class AddProductToCartParams(
    val product: AddToCartProductInfo,
    val amount: Int = 1,
    val deltaAmount: Int = 1,
    val index: Int,
    val page: AnalyticsInfoPages,
    val pageTypeAddParam: String? = null,
    val placeType: String? = null,
    val isFromListing: Boolean = true
)
