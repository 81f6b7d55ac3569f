/*
 * Declares the survey data operations that the domain layer calls; every method suspends and
 * reports success or failure through Result, which callers such as use cases check.
 */
package ru.renrevia.feature.surveys.domain.repository

import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswerParams
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireFindActiveResponse
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireModel
import ru.renrevia.feature.surveys.data.model.SurveyResponse

/**
 * Интерфейс репозитория анкетирования.
 */
interface ISurveyRepository {

    suspend fun getSurvey(): Result<SurveyResponse>

    suspend fun postSurveyReject(): Result<Unit>

    suspend fun postSurveyAnswer(value: String): Result<Unit>

    suspend fun getQuestionnaireById(questionnaireId: String): Result<KtorQuestionnaireModel>

    /**
     * GetActiveQuestionnaire passes its own params string here unchanged as pageName.
     */
    suspend fun getActiveQuestionnaire(pageName: String): Result<KtorQuestionnaireFindActiveResponse>

    suspend fun saveAnswers(body: KtorQuestionnaireAnswerParams): Result<Unit>
}
