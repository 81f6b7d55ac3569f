package ru.renrevia.feature.surveys.domain.model

import ru.renrevia.ktor.AlertError

/**
 * Состояние экрана предпросмотра анкеты.
 *
 * @property question Текст вопроса.
 * @property isLoading Флаг загрузки.
 * @property alertError Ошибка для отображения (или null).
 */
data class QuestionnairePreviewScreenViewState(
    val question: String,
    val isLoading: Boolean,
    val alertError: AlertError?,
)
