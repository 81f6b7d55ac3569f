/*
 * Gson model of a full action as the API sends it, with each field bound to the JSON key of the
 * same name.
 */
package ru.renrevia.screen.action.data.model

import com.google.gson.annotations.SerializedName

/**
 * products and brands hold integers and may be absent, in which case convert turns them into empty
 * lists.
 */
data class FullActionApiEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("isNews")
    val isNews: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("dateStart")
    val dateStart: String,
    @SerializedName("dateEnd")
    val dateEnd: String?,
    @SerializedName("imageSmall")
    val imageSmall: String?,
    @SerializedName("imageBig")
    val imageBig: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("products")
    val products: List<Int>?,
    @SerializedName("brands")
    val brands: List<Int>?
)
