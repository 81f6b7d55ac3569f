/*
 * Converts nullable network question models into domain questions, defaulting a missing id or text
 * to an empty string and a missing strongOrder to false.
 */
@file:JvmName("QuestionKt")

package ru.renrevia.domain.survey.models

import ru.renrevia.data.survey.models.KtorMultiOptionsQuestion
import ru.renrevia.data.survey.models.KtorQuestion
import ru.renrevia.data.survey.models.KtorSingleOptionQuestion
import ru.renrevia.data.survey.models.KtorTextFieldQuestion

/**
 * Options get their ids from list position, so the texts [a, b] become ids 0 and 1; each option
 * copies the question id and starts unselected.
 */
fun KtorQuestion.toDomain(): Question = when (this) {
    is KtorMultiOptionsQuestion -> MultiOptionsQuestion(
        id = id ?: "",
        text = text ?: "",
        strongOrder = strongOrder ?: false,
        options = options.orEmpty().mapIndexed { index, it -> Options(index, id.orEmpty(), it, false) }
    )
    is KtorSingleOptionQuestion -> SingleOptionQuestion(
        id = id ?: "",
        text = text ?: "",
        strongOrder = strongOrder ?: false,
        options = options.orEmpty().mapIndexed { index, it -> Options(index, id.orEmpty(), it, false) }
    )
    is KtorTextFieldQuestion -> TextFieldQuestion(
        id = id ?: "",
        text = text ?: "",
        strongOrder = strongOrder ?: false
    )
}
