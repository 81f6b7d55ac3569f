package ru.renrevia.base.commonapi.response

import java.io.Serializable

import na.c_2

/**
 * This class is Serializable, so any field added here must be serializable too, or Java
 * serialization fails at runtime.
 */
class SurveyAnswerResponse : Serializable {
    @c_2("value")
    val value: String? = null

    @c_2("text")
    val text: String? = null
}
