/*
 * Lists questionnaire states, which are serialized by constant name, so renaming a constant
 * changes its wire value.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
enum class QuestionnaireStatus {
    None,
    Schedulled,
    Active,
    Paused,
    Completed
}
