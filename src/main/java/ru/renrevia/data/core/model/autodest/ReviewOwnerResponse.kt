/*
 * A missing fio decodes to null and a missing itemReviewsCount to 0. An explicit null still yields
 * null.
 */
package ru.renrevia.data.core.model.autodest

import kotlinx.serialization.Serializable

@Serializable
data class ReviewOwnerResponse(
    val fio: String? = null,
    val itemReviewsCount: Int? = 0
)
