/*
 * Implements ISurveyRepository by forwarding each of its six calls unchanged to the injected data
 * source and returning that source's Result as is. It keeps no state and adds no mapping, caching
 * or ordering of its own, so any change in behaviour has to be made in the data source.
 */
package ru.renrevia.feature.surveys.data.repository

import ru.renrevia.feature.cart.data.datasource.SurveyDataSource
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswerParams
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireFindActiveResponse
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireModel
import ru.renrevia.feature.surveys.data.model.SurveyResponse
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository

class SurveyRepository(
    private val dataSource: SurveyDataSource,
) : ISurveyRepository {

    override suspend fun getSurvey(): Result<SurveyResponse> = dataSource.getSurvey()

    override suspend fun postSurveyAnswer(value: String): Result<Unit> =
        dataSource.postSurveyAnswer(value)

    override suspend fun postSurveyReject(): Result<Unit> =
        dataSource.postSurveyReject()

    /**
     * The questionnaire calls pass the page name, questionnaire id or answer body through
     * untouched.
     */
    override suspend fun getActiveQuestionnaire(pageName: String): Result<KtorQuestionnaireFindActiveResponse> = dataSource.getActiveQuestionnaire(pageName)
    override suspend fun getQuestionnaireById(questionnaireId: String): Result<KtorQuestionnaireModel> = dataSource.getQuestionnaireById(questionnaireId)
    override suspend fun saveAnswers(body: KtorQuestionnaireAnswerParams): Result<Unit> = dataSource.saveAnswers(body)
}
