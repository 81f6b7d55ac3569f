/*
 * Holds standard reason strings plus one optional custom reason, both defaulting to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AutoDestComplaints(
    val standardReasons: List<String>? = null,
    val customReason: String? = null
)
