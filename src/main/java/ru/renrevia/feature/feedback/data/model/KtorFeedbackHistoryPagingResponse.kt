/*
 * Decodes one page of feedback history items with its paging counts; each field defaults to null,
 * so missing JSON keys still decode.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackHistoryPagingResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<KtorFeedbackHistoryItemResponse>? = null,
)
