package ru.renrevia.base.commonapi.response

import java.io.Serializable

import na.c_2

/**
 * The answerList elements are SurveyAnswerResponse, which is also Serializable, so the whole
 * survey can be serialized.
 */
class SurveyResponse : Serializable {
    @c_2("id")
    val id: String? = null

    @c_2("type")
    val type: String? = null

    @c_2("title")
    val title: String? = null

    @c_2("text")
    val text: String? = null

    @c_2("answerList")
    val answerList: List<SurveyAnswerResponse>? = null
}
