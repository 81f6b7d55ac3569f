/*
 * Serializable review payload holding rating, text, name and complaints; every field defaults to
 * null, so callers may set any subset.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAutoDestReviewRequest(
    val autoDestId: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val fio: String? = null,
    val complaints: AutoDestComplaints? = null,
)
