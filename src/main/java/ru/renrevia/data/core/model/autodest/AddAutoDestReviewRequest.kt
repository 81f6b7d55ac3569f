/*
 * Serializable request body for adding a review; every field defaults to null, so callers set only
 * what they have.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

@Serializable
data class AddAutoDestReviewRequest(
    val autoDestId: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val fio: String? = null,
    val complaints: AutoDestComplaints? = null,
)
