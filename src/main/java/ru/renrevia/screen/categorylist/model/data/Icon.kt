/*
 * Holds an icon url read from the JSON "url" field; it may be null.
 */
package ru.renrevia.screen.categorylist.model.data

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("url")
    val url: String?
)
