/*
 * Serializable request holding a nullable id, the fio, a rating, optional review text and
 * complaints.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EditAutoDestReviewRequest(
    val id: String?,
    val fio: String,
    val rating: Int,
    val review: String? = null,
    val complaints: ComplaintList? = null
)
