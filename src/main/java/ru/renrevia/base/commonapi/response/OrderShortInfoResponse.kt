/*
 * Short order summary parsed from JSON; SerializedName fixes the keys, and every value is
 * nullable.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

/**
 * orderDate stays a raw String, so callers must parse it themselves.
 */
class OrderShortInfoResponse (
    @SerializedName("customName")
    val customName: String?,
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("orderNum")
    val orderNum: String?,
    @SerializedName("status")
    val status: String?
)
