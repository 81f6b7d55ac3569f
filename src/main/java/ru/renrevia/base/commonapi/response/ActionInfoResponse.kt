/*
 * Gson model of one promotion as the server sends it. Each property starts as null, so a key
 * absent from the JSON leaves it null, and readers have to handle null for every field, flags and
 * counts included.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class ActionInfoResponse {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("body")
    val body: String? = null
    @SerializedName("apiSearchUrlPath")
    val apiSearchUrlPath: String? = null
    @SerializedName("activeInThisCity")
    val activeInThisCity: Boolean? = null
    @SerializedName("iPharmTownIds")
    val iPharmTownIds: List<String>? = null
    @SerializedName("viewsCount")
    val viewsCount: Int? = null
    @SerializedName("photoPath")
    val photoPath: String? = null
    @SerializedName("name")
    val name: String? = null
    /**
     * The start and end dates stay as the raw server text; nothing here parses them.
     */
    @SerializedName("startDate")
    val startDate: String? = null
    @SerializedName("endDate")
    val endDate: String? = null
    @SerializedName("url")
    val url: String? = null
    @SerializedName("hotOffer")
    val hotOffer: Boolean? = null
}
