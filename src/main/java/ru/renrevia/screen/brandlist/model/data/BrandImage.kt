package ru.renrevia.screen.brandlist.model.data

import com.google.gson.annotations.SerializedName

/**
 * A brand's picture as the server gives it.
 */
data class BrandImage(
    @SerializedName("url")
    val url: String?
)
