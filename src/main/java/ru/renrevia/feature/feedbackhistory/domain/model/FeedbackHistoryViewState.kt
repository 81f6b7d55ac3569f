/*
 * Screen state, with separate flags for the first load, pull-to-refresh and next-page loading.
 */
package ru.renrevia.feature.feedbackhistory.domain.model

data class FeedbackHistoryViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val endReached: Boolean,
    val moreFeedbackLoading: Boolean,
    val feedbackList: List<FeedbackHistoryItem>
)
