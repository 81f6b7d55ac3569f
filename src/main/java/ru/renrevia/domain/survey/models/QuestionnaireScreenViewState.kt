/*
 * Questionnaire screen state, which starts out loading with no questions and the send button
 * disabled.
 */
package ru.renrevia.domain.survey.models

import ru.renrevia.ktor.AlertError

data class QuestionnaireScreenViewState(
    val isLoading: Boolean = true,
    val isSendButtonLoading: Boolean = false,
    val isSendButtonEnabled: Boolean = false,
    val questions: List<Question> = emptyList(),
    val alertError: AlertError? = null
)
