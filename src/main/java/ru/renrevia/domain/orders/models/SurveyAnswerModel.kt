/*
 * UI answer item; data-class equality compares onClick by lambda reference.
 */
package ru.renrevia.domain.orders.models

data class SurveyAnswerModel(
    val answer: String,
    val isSelect: Boolean,
    val onClick: (Boolean) -> Unit,
)
