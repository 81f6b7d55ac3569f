/*
 * Gson-mapped bonus-program payload with the same field names as VitaminsInfo, every value
 * nullable and null when missing from the JSON.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class VitaminsInfoResponse {

    @SerializedName("minDiscount")
    var minDiscount: Int? = null

    @SerializedName("currentDiscount")
    var currentDiscount: Int? = null

    @SerializedName("maxDiscount")
    var maxDiscount: Int? = null

    @SerializedName("vitaminsPerPercent")
    var vitaminsPerPercent: Int? = null

    @SerializedName("vitaminsAccrued")
    var vitaminsAccrued: Int? = null

    @SerializedName("promoVitsAccrued")
    var promoVitsAccrued: Int? = null

    @SerializedName("vitaminsUsed")
    var vitaminsUsed: Int? = null

    @SerializedName("vitBalance")
    var vitBalance: Int? = null

}
