package ru.renrevia.base.commonapi.response

import java.io.Serializable

import na.c_2

/**
 * isWeekend has three states: null is distinct from false.
 */
class WeekendResponse : Serializable {
    @c_2("date")
    val date: String? = null

    @c_2("isWeekend")
    val isWeekend: Boolean? = null

    @c_2("text")
    val text: String? = null
}
