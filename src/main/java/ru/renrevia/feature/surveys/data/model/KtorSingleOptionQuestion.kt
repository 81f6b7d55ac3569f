/*
 * Single-choice question model whose fields are all nullable and default to null.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "SingleOption" is the type discriminator value matched when a KtorQuestion is decoded
 * polymorphically.
 */
@Serializable
@SerialName("SingleOption")
class KtorSingleOptionQuestion(
    override val id: String? = null,
    override val text: String? = null,
    val options: List<String>? = null,
    override val strongOrder: Boolean? = null,
) : KtorQuestion()
