/*
 * Serializable questionnaire record in which every field is nullable and defaults to null, so keys
 * absent from the input decode to null rather than failing.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.utils.SafeTargetPlatformSerializer

/**
 * Each targetPlatforms element is decoded with SafeTargetPlatformSerializer instead of the default
 * TargetPlatform serializer.
 */
@Serializable
class KtorQuestionnaireModel(
    val id: String? = null,
    val targetPageName: String? = null,
    val targetPlatforms: List<@Serializable(with = SafeTargetPlatformSerializer::class) TargetPlatform>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val reportUrl: String? = null,
    val questions: List<KtorQuestion>? = null,
    val paused: Boolean? = null,
    val status: QuestionnaireStatus? = null,
)
