/*
 * Gson model of one product group link: uid, name and url, each mutable and null when absent.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class GoodGroupInfoResponse {
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("url")
    var url: String? = null
}
