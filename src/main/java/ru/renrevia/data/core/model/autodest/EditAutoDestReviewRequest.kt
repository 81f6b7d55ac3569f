/*
 * Serializable edit payload where fio and rating must be given, while review and complaints
 * default to null.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

@Serializable
data class EditAutoDestReviewRequest(
    val id: String?,
    val fio: String,
    val rating: Int,
    val review: String? = null,
    val complaints: AutoDestComplaints? = null,
)
