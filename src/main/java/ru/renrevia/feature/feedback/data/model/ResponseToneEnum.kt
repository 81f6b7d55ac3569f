/*
 * Serializable set of three tones, used as the type of KtorQuestionModel.requestLabel.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ResponseToneEnum { None, Positive, Negative }
