/*
 * Gson fills the desc text and packCalcPrice of a pack, each null when its key is absent.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class PackInfoResponse {
    @SerializedName("desc")
    var desc: String? = null
    @SerializedName("packCalcPrice")
    var packCalcPrice: Double? = null
}
