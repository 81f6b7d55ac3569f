/*
 * One answer choice, linked to its question through the questionId string.
 */
package ru.renrevia.domain.survey.models

data class Options(
    val id: Int,
    val questionId: String,
    val text: String,
    val isSelect: Boolean
)
