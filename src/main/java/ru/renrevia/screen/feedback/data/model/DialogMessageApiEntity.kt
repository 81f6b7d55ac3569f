/*
 * Holds one dialog message as Gson parses it, each field bound to the JSON key in its annotation.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.annotations.SerializedName

class DialogMessageApiEntity(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("own") val own: Boolean,
    @SerializedName("author") val author: String,
    @SerializedName("text") val text: String,
)
