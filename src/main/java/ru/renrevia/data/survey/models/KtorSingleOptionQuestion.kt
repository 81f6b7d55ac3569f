/*
 * Models a single-choice question as one subclass of KtorQuestion.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SingleOption")
class KtorSingleOptionQuestion(
    override val id: String? = null,
    override val text: String? = null,
    val options: List<String>? = null,
    override val strongOrder: Boolean? = null
) : KtorQuestion()
