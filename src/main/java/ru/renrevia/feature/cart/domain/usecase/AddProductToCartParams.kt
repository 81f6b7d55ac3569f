/*
 * Carries one add-to-cart request: the product, its amount and change, and where in the app it was
 * added.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

/**
 * Analytics info is sent only when amount and deltaAmount are both 1, which the defaults satisfy.
 */
data class AddProductToCartParams(
    val product: AddToCartProductInfo,
    val amount: Int = 1,
    val deltaAmount: Int = 1,
    val index: Int,
    val page: AnalyticsInfoPages,
    val pageTypeAddParam: String? = null, //не заполнять!!!!
    val placeType: String? = null, //не заполнять!!!!
    val isFromListing: Boolean = true//не заполнять!!!!
)
