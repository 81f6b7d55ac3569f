/*
 * Has the same shape as UpdateStatusBody: a serializable string-to-string map stored in the
 * property data.
 */
package ru.renrevia.data.fcm.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTokenBody(
    val data: Map<String, String>
)
