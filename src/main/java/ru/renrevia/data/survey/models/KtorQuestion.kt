/*
 * Sealed base letting kotlinx.serialization decode questions polymorphically by each subtype's
 * SerialName.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
sealed class KtorQuestion {
    abstract val id: String?
    abstract val text: String?
    abstract val strongOrder: Boolean?
}
