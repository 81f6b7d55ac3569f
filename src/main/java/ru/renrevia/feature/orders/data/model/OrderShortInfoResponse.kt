/*
 * Holds a short order summary read with kotlinx.serialization. Each mutable field reads the JSON
 * key of the same name and stays null when that key is missing.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderShortInfoResponse {
    @SerialName("orderId")
    var orderId: String? = null

    @SerialName("orderNum")
    var orderNum: String? = null

    @SerialName("orderDate")
    var orderDate: String? = null

    @SerialName("customName")
    var customName: String? = null

    @SerialName("status")
    var status: String? = null
}
