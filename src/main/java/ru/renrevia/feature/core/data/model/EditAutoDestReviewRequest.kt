/*
 * Serializable review edit payload: fio and rating required; id, review and complaints nullable.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAutoDestReviewRequest(
    val id: String?,
    val fio: String,
    val rating: Int,
    val review: String? = null,
    val complaints: AutoDestComplaints? = null
)
