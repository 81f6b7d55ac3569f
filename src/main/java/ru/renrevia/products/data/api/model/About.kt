/*
 * Gson reads the JSON keys TEXT and TYPE into these two string properties.
 */
package ru.renrevia.products.data.api.model

import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("TEXT")
    val text: String,
    @SerializedName("TYPE")
    val type: String
)
