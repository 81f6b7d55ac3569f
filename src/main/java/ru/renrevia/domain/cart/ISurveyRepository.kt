/*
 * Declares suspending survey calls, each wrapped in a Result; a fetched survey may be null.
 */
package ru.renrevia.domain.cart

import ru.renrevia.data.cart.model.SurveyResponse

interface ISurveyRepository {
    suspend fun getSurvey(): Result<SurveyResponse?>
    suspend fun postSurveyAnswer(value: String): Result<Unit>
    suspend fun postSurveyReject(): Result<Unit>
}
