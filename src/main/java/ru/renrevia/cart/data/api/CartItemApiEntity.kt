/*
 * Gson payload for one cart line: a product id and its quantity.
 */
package ru.renrevia.cart.data.api

import com.google.gson.annotations.SerializedName

data class CartItemApiEntity(
    @SerializedName("productId")
    val productId: String,

    @SerializedName("quantity")
    val quantity: Int
)
