/*
 * Holds one serialized page of reviews and detects the last page.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SharedPagedResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<AutoDestReviewResponse>?,
) {
    fun isPaginationEnd(currentPage: Int, pageSize: Int): Boolean {
        val poolSize = Math.ceil((this.totalCount?.toDouble()?.div(pageSize)) ?: 0.0).toInt()
        // Pages count from zero: 45 items at size 20 give 3 pages, so page 2 is the end.
        return (currentPage + 1) >= poolSize
    }
}
