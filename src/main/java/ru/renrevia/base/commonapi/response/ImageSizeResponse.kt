/*
 * Image height and width, both nullable; SerializedName fixes their JSON keys.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class ImageSizeResponse(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("width")
    val width: Int?
)
