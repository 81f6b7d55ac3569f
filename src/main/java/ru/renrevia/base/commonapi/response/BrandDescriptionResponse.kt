/*
 * Gson model holding only a brand description's url, which is null when the server sends none.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class BrandDescriptionResponse {
    @SerializedName("url")
    val url: String? = null
}
