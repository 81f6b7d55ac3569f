/*
 * Serializable id and question text, both defaulting to null; as a plain class, equality is by
 * reference.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
class KtorQuestionnaireFindActiveResponse(
    val id: String? = null,
    val question: String? = null,
)
