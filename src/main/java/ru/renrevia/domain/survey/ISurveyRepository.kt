/*
 * Contract for fetching a survey and posting a rejection or an answer to it, and for
 * questionnaires: loading one by id, finding the active one for a place, and saving answers. Every
 * call suspends and wraps its outcome in Result, so callers read failures from the returned value.
 */
package ru.renrevia.domain.survey

import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.data.survey.models.KtorQuestionnaireAnswerParams
import ru.renrevia.data.survey.models.KtorQuestionnaireFindActiveResponse
import ru.renrevia.data.survey.models.KtorQuestionnaireModel

/**
 * The survey and questionnaire calls of SurveyRepository, each answering its data source's result.
 */
interface ISurveyRepository {
    suspend fun getSurvey(): Result<SurveyResponse>

    suspend fun postSurveyReject(): Result<Unit>

    suspend fun postSurveyAnswer(answer: String): Result<Unit>

    suspend fun getQuestionnaireById(id: String): Result<KtorQuestionnaireModel>

    suspend fun getActiveQuestionnaire(place: String): Result<KtorQuestionnaireFindActiveResponse>

    suspend fun saveAnswers(params: KtorQuestionnaireAnswerParams): Result<Unit>

}
