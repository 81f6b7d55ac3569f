/*
 * Gson model of the single action reply: the list entry fields plus content and the integer id
 * lists under products and brands. imageSmall, dateEnd, products and brands may be null.
 */
package ru.renrevia.screen.action.model.data

import com.google.gson.annotations.SerializedName

data class FullActionApiEntity(
    @SerializedName("id") val id: String,
    @SerializedName("isNews") val isNews : Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("dateEnd") val dateEnd: String?,
    @SerializedName("imageSmall") val imageSmall: String?,
    @SerializedName("imageBig") val imageBig: String,
    @SerializedName("content") val content: String,
    @SerializedName("products") val products: List<Int>?,
    @SerializedName("brands") val brands: List<Int>?
)
