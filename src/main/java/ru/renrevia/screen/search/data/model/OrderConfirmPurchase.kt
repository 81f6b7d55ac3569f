/*
 * Gson shape of the order-confirmation object, holding only its order id.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName

class OrderConfirmPurchase(
    @SerializedName("orderId")
    val orderId: String
)
