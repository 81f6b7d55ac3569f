/*
 * Carries one questionnaire decoded through kotlinx.serialization, including its questions and
 * target platforms.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
class KtorQuestionnaireModel(
    val id: String? = null,
    val targetPageName: String? = null,
    val targetPlatforms: List<TargetPlatform>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val reportUrl: String? = null,
    val questions: List<KtorQuestion>? = null,
    val paused: Boolean?= null,
    val status: QuestionnaireStatus?= null
)
