/*
 * Gson model of one named value with a display name, a url and two flags, each null when the JSON
 * omits its key.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class MultiValueResponse {

    @SerializedName("hasGoods")
    var hasGoods: Boolean? = null

    @SerializedName("humanName")
    var humanName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("used")
    var used: Boolean? = null
}
