/*
 * Sealed polymorphic base for questions; subtypes supply id, text and strongOrder, all nullable.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
@Polymorphic
sealed class KtorQuestion {
    abstract val id: String?
    abstract val text: String?
    abstract val strongOrder: Boolean?
}
