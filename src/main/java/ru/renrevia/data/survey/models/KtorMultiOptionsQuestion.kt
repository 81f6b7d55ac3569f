/*
 * Question with a list of option strings, decoded when the type discriminator is "MultiOptions";
 * any absent field defaults to null.
 */
package ru.renrevia.data.survey.models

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
