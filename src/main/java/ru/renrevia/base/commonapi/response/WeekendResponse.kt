/*
 * Describes one date with a flag telling whether it is a weekend and accompanying text; each field
 * is nullable.
 */
package ru.renrevia.base.commonapi.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class WeekendResponse : Serializable {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("isWeekend")
    val isWeekend: Boolean? = null

    @SerializedName("text")
    val text: String? = null
}
