/*
 * Models one serialized page of feedback history; paging counters stay nullable strings, and the
 * page's items sit in data.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
class FeedbackHistoryPagingResponse (
    var currentPage: String? = null,
    var count: String? = null,
    var totalPages: String? = null,
    var totalCount: String? = null,
    var data: List<FeedbackHistoryItemResponse>? = null
)
