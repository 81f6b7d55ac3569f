/*
 * Declares suspend calls that load a survey, post an answer value with its type, or reject it.
 */
package ru.renrevia.data.cart.api.survey

import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.ktor.ResultOf

interface SurveyApi {

    suspend fun getSurvey(): ResultOf<SurveyResponse>

    suspend fun postSurveyAnswer(value: String, type: String): ResultOf<Unit>

    suspend fun postSurveyReject(): ResultOf<Unit>
}
