/*
 * Serializable channel record; decoding fails unless id, name and description are all present.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorPushChannel(
    val id: String,
    val name: String,
    val description: String,
)
