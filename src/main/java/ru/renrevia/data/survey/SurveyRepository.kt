/*
 * Fulfils ISurveyRepository by passing each call and its arguments straight to the injected
 * SurveyDataSource, with no caching, mapping or error handling.
 */
package ru.renrevia.data.survey

import ru.renrevia.data.cart.api.survey.SurveyDataSource
import ru.renrevia.data.survey.models.KtorQuestionnaireAnswerParams
import ru.renrevia.domain.survey.ISurveyRepository

class SurveyRepository(private val dataSource: SurveyDataSource): ISurveyRepository {
    /**
     * Return types are inferred from the data source calls, so a data source signature change must
     * still match ISurveyRepository or this class stops compiling.
     */
    override suspend fun postSurveyReject() = dataSource.postSurveyReject()
    override suspend fun postSurveyAnswer(answer: String) = dataSource.postSurveyAnswer(answer)
    override suspend fun getQuestionnaireById(id: String) = dataSource.getQuestionnaireById(id)
    override suspend fun getActiveQuestionnaire(place: String) = dataSource.getActiveQuestionnaire(place)
    override suspend fun getSurvey() = dataSource.getSurvey()
    override suspend fun saveAnswers(params: KtorQuestionnaireAnswerParams) = dataSource.saveAnswers(params)
}
