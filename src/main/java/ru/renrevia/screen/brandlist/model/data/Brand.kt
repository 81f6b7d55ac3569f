/*
 * Gson model for a brand as it arrives in JSON, with the image, description, colour and URL fields
 * allowed to be absent.
 */
package ru.renrevia.screen.brandlist.model.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key repeats its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class Brand(

    @SerializedName("id")
    val id: String,
    @SerializedName("originalName")
    val originalName: String,
    @SerializedName("localizedName")
    val localizedName: String,
    @SerializedName("image")
    val image: BrandImage?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("backColor")
    val backColor: String?,
    @SerializedName("url")
    val url:String?
)
