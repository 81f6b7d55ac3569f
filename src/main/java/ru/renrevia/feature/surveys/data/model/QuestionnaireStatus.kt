/*
 * Serializable questionnaire states, each encoded and decoded by its exact declared constant name.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class QuestionnaireStatus {
    None,
    Schedulled,
    Active,
    Paused,
    /**
     * Завершён
     */
    Completed
}
