/*
 * Complaint payload nested in the review request: preset reason strings plus optional free text.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

@Serializable
data class AutoDestComplaints(
    val standardReasons: List<String>? = null,
    val customReason: String? = null,
)
