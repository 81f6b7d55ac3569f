/*
 * Has the same shape as UpdateStatusBody: one serializable data field holding string pairs.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTokenBody (
    val data: Map<String, String>
)
