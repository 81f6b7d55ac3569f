/*
 * Survey payload for kotlinx serialization; absent fields decode to their null defaults.
 */
package ru.renrevia.data.cart.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponse(
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val type: String? = null,
    val answerList: List<SurveyAnswerResponse>? = null
)
