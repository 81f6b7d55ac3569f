package ru.renrevia.domain.survey

import ru.renrevia.data.survey.models.KtorQuestionnaireAnswerParams

/**
 * Every member returns Unit, so results never come back through these calls.
 */
interface ISurveyRepository {
    suspend fun getSurveyList()

    suspend fun getQuestionnaire(id: String)

    suspend fun getActiveQuestionnaire(pageName: String)

    suspend fun submitAnswer(value: String)

    suspend fun loadQuestionnaire()

    suspend fun sendAnswers(params: KtorQuestionnaireAnswerParams)

}
