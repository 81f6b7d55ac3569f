/*
 * Represents a text-field question as a KtorQuestion subtype; in polymorphic serialization it is
 * identified by "TextField", and every field is null when absent.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TextField")
class KtorTextFieldQuestion(
    override val id: String? = null,
    override val text: String? = null,
    override val strongOrder: Boolean? = null
) : KtorQuestion()
