/*
 * Banner model mapped by Gson, holding a name, image path and link, each nullable.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class CategoryBannerResponse {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("photoPath")
    val photoPath: String? = null

    @SerializedName("url")
    val url: String? = null
}
