/*
 * Gson fills this record, which also implements Serializable, so Java serialization can write a
 * whole instance.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AutoDestNeedReviewResponse: Serializable {

    @SerializedName("autoDestId")
    var autoDestId: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("totalOrderSum")
    var totalOrderSum: Double? = null
}
