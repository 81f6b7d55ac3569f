/*
 * Gson-mapped brand with url, name and photo strings, each null when the field is absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class BrandResponse {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("photo")
    val photo: String? = null
}
