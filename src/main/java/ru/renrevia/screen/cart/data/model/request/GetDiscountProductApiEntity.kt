/*
 * Pairs a product id with an optional quantity, serialized as "id" and "quantity".
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.annotations.SerializedName

data class GetDiscountProductApiEntity(
    @SerializedName("id") val id: String,
    @SerializedName("quantity") val quantity: Int?
)
