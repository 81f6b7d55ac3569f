/*
 * Implements ISurveyRepository by forwarding each suspend call unchanged to the injected
 * SurveyDataSource, with no caching, mapping or error handling of its own.
 */
package ru.renrevia.data.cart.repository

import ru.renrevia.data.cart.api.survey.SurveyDataSource
import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.domain.cart.ISurveyRepository

class SurveyRepository(
    private val dataSource: SurveyDataSource
) : ISurveyRepository {

    override suspend fun getSurvey() = dataSource.getSurvey()

    override suspend fun postSurveyAnswer(value: String) = dataSource.postSurveyAnswer(value)

    override suspend fun postSurveyReject() = dataSource.postSurveyReject()

}
