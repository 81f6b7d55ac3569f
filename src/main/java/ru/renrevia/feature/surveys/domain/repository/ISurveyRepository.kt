package ru.renrevia.feature.surveys.domain.repository

import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswerParams
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireFindActiveResponse

/**
 * Интерфейс репозитория анкетирования.
 */
interface ISurveyRepository {

    /**
     * This returns Result<Any>, as does getQuestionnaireById, so callers must cast the payload
     * themselves.
     */
    suspend fun getSurvey(): Result<Any>

    suspend fun postSurveyReject(): Result<Unit>

    suspend fun postSurveyAnswer(id: String): Result<Unit>

    suspend fun getQuestionnaireById(id: String): Result<Any>

    /**
     * GetActiveQuestionnaire passes its own params string here unchanged.
     */
    suspend fun getActiveQuestionnaire(savedQuestionId: String): Result<KtorQuestionnaireFindActiveResponse>

    suspend fun saveAnswers(params: KtorQuestionnaireAnswerParams): Result<Unit>
}
