/*
 * Pairs a list of FeedbackHistoryItem entries, empty by default, with totalPages, which is kept as
 * a String.
 */
package ru.renrevia.domain.feedback

data class FeedbackHistoryDetail(
    val data: List<FeedbackHistoryItem> = emptyList(),
    val totalPages: String
)
