/*
 * Preview screen state: question text, a loading flag, and an optional error to show.
 */
package ru.renrevia.domain.survey.models

import ru.renrevia.ktor.AlertError

data class QuestionnairePreviewScreenViewState (
    val question: String = "",
    val isLoading: Boolean = false,
    val alertError: AlertError? = null
)
