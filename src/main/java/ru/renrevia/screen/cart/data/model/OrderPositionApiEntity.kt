/*
 * One order line; Gson maps the JSON keys id and count onto it.
 */
package ru.renrevia.screen.cart.data.model

import com.google.gson.annotations.SerializedName

data class OrderPositionApiEntity(
    @SerializedName("id") val id: String,
    @SerializedName("count") val count: Int
)
