/*
 * Carries one survey answer option as a value paired with its display text, both nullable.
 */
package ru.renrevia.base.commonapi.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class SurveyAnswerResponse : Serializable {
    @SerializedName("value")
    val value: String? = null

    @SerializedName("text")
    val text: String? = null
}
