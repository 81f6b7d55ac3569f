/*
 * Describes one survey question by id, type, title and text, and lists its answer options as
 * SurveyAnswerResponse items; each field may be null.
 */
package ru.renrevia.base.commonapi.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class SurveyResponse : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("answerList")
    val answerList: List<SurveyAnswerResponse>? = null
}
