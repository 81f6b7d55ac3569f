/*
 * Pairs a cart amount with the server cart response and an optional product id.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.feature.core.data.model.CartResponse

data class CartInfoModel (
    val amount: Int = 0,
    val cartResponse: CartResponse? = null,
    val productId: String? = null
)
