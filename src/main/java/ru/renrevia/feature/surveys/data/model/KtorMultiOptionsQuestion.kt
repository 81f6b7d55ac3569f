/*
 * Question subtype holding string options, tagged MultiOptions when encoded polymorphically; each
 * field defaults to null when missing.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MultiOptions")
class KtorMultiOptionsQuestion(
    override val id: String? = null,
    override val text: String? = null,
    val options: List<String>? = null,
    override val strongOrder: Boolean? = null
) : KtorQuestion()
