/*
 * Holds the questionnaire screen state as an immutable snapshot; the companion copy builds a new
 * snapshot from an existing one, replacing only the fields passed in.
 */
package ru.renrevia.feature.surveys.domain.model

import ru.renrevia.ktor.AlertError

data class QuestionnaireScreenViewState(
    val isLoading: Boolean,
    val isSendButtonLoading: Boolean,
    val isSendButtonEnabled: Boolean,
    val questions: List<Question>,
    val alertError: AlertError? = null,
) {
    companion object {
        /**
         * alertError is not a parameter here, so every snapshot built by this copy has alertError
         * null, even when appState held an error.
         */
        fun copy(
            appState: QuestionnaireScreenViewState,
            isLoading: Boolean = appState.isLoading,
            isSendButtonLoading: Boolean = appState.isSendButtonLoading,
            isSendButtonEnabled: Boolean = appState.isSendButtonEnabled,
            questions: List<Question> = appState.questions,
        ) = QuestionnaireScreenViewState(
            isLoading = isLoading,
            isSendButtonLoading = isSendButtonLoading,
            isSendButtonEnabled = isSendButtonEnabled,
            questions = questions,
        )
    }
}
