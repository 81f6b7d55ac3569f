/*
 * Delivery timing mapped by Gson: a deadline plus a shipping start and end, all kept as nullable
 * strings.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class DeliveryDateResponse {
    @SerializedName("deadline")
    var deadline: String? = null

    @SerializedName("shipTimeEnd")
    var shipTimeEnd: String? = null

    @SerializedName("shipTimeStart")
    var shipTimeStart: String? = null

}
