/*
 * Describes a free-text survey question for kotlinx.serialization; the "TextField" serial name
 * identifies this subclass when a KtorQuestion is encoded or decoded polymorphically.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TextField")
class KtorTextFieldQuestion(
    override val id: String? = null,
    override val text: String? = null,
    override val strongOrder: Boolean? = null,
) : KtorQuestion()
