/*
 * Gson fills this read-only action record by reflection from the JSON keys named in each
 * @SerializedName, and a missing key leaves its field null.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class ActionUserResponse {

    @SerializedName("endDate")
    val endDate: String? = null

    @SerializedName("hotOffer")
    val hotOffer: Boolean? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("photoPath")
    val photoPath: String? = null

    /**
     * The start and end dates stay raw strings and are not parsed.
     */
    @SerializedName("startDate")
    val startDate: String? = null

    @SerializedName("url")
    val url: String? = null

}
