/*
 * Gson model of one announcement; all four properties default to null, so an absent active key
 * comes through as null rather than false.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class AnnouncementModelResponse {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("active")
    val active: Boolean? = null
}
