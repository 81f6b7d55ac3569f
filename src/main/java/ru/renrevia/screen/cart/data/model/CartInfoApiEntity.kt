/*
 * Holds the cart reply as Gson parses it, and only plannedDeliveryDate is declared nullable.
 */
package ru.renrevia.screen.cart.data.model

import com.google.gson.annotations.SerializedName

data class CartInfoApiEntity(
    @SerializedName("cartPositions")
    val cartPositions: List<CartPositionApiEntity>,
    val vitamins: CartVitaminsApiEntity,
    val pricing: CartPricingApiEntity,
    val plannedDeliveryDate: String?
)
