/*
 * Names the review states as they are serialized: New, Approved and Deleted; UNKNOWN keeps its
 * constant name.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KtorItemReviewStatus {
    @SerialName("New") NEW,
    @SerialName("Approved") APPROVED,
    @SerialName("Deleted") DELETED,
    UNKNOWN;
}
