/*
 * Gson-mapped promo code entry whose isUsed and hasError flags stay null, not false, when absent,
 * so checks must handle null.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class PromoCodeResponse {
    @SerializedName("promoCode")
    var promoCode: String? = null

    @SerializedName("isUsed")
    var isUsed: Boolean? = null

    @SerializedName("hasError")
    var hasError: Boolean? = null

    @SerializedName("hint")
    var hint: String? = null

}
