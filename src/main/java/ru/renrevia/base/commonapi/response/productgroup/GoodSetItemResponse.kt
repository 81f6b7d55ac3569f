/*
 * One entry of GoodSetInfoResponse.items: an amount with a sourceUid, each null when absent.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class GoodSetItemResponse {
    @SerializedName("amount")
    var amount: Int? = null
    @SerializedName("sourceUid")
    var sourceUid: String? = null
}
