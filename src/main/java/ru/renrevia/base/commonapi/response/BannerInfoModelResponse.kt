/*
 * Gson maps a banner hint, picture path and link, and each field stays null when its key is
 * absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class BannerInfoModelResponse {

    @SerializedName("hint")
    val hint: String? = null

    @SerializedName("photoPath")
    val photoPath: String? = null

    @SerializedName("url")
    val url: String? = null
}
