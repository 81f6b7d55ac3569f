/*
 * Immutable screen state whose defaults describe the first load: loading, with an empty list.
 */
package ru.renrevia.domain.feedback.models.feedbackhistory

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.feedback.models.FeedbackHistoryItem

@Immutable
data class FeedbackHistoryViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val endReached: Boolean = false,
    val moreFeedbackLoading: Boolean = true,
    val feedbackList: List<FeedbackHistoryItem> = emptyList(),
)
