/*
 * Serializable body holding a single map of string keys to string values, under the property name
 * data.
 */
package ru.renrevia.data.fcm.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatusBody(
    val data: Map<String, String>
)
