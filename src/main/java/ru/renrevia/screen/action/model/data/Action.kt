/*
 * Gson model of one entry in the action list reply, with each field bound to its JSON key; dateEnd
 * alone is nullable.
 */
package ru.renrevia.screen.action.model.data

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("id") val id: String,
    @SerializedName("isNews") val isNews : Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("dateEnd") val dateEnd: String?,
    @SerializedName("imageSmall") val imageSmall: String,
    @SerializedName("imageBig") val imageBig: String
)
