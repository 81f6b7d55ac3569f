/*
 * The order/get reply, whose order sits under the order key.
 */
package ru.renrevia.screen.orderlist.data.model

import com.google.gson.annotations.SerializedName

data class OrderGetResponse(
    @SerializedName("order")
    val order: OrderListApiEntity
)
