/*
 * Serializable id and question strings; each defaults to null when absent.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorQuestionnaireFindActiveResponse(
    val id: String? = null,
    val question: String? = null
)
