package ru.renrevia.domain.survey

/**
 * Делегат отвечает за проверку наличия активных анкет
 */
interface IQuestionnaireCheckerDelegate {
    suspend fun checkActiveQuestionnaire(pageName: String)
}
