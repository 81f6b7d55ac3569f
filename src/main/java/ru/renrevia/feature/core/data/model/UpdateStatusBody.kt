/*
 * Serializes one string-to-string map, written under the property name data.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatusBody (
    val data: Map<String, String>
)
