/*
 * Holds one feedback dialog as Gson parses it, with its messages nested as a list of message
 * entities.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.annotations.SerializedName

class FeedbackDialogApiEntity(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("type") val type: String,
    @SerializedName("messages") val messages: List<DialogMessageApiEntity>,
)
