/*
 * Sealed set of inputs the feedback history screen sends for handling: lifecycle, refresh, paging,
 * item and attachment clicks, rating and new feedback.
 */
package ru.renrevia.domain.feedback.models.feedbackhistory

import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.domain.feedback.models.FeedbackHistoryItem
import ru.renrevia.domain.feedback.models.HistoryMessage

sealed class FeedbackHistoryScreenEvent {

    /**
     * These plain objects keep the default toString but still compare equal, being singletons.
     */
    object OnStart : FeedbackHistoryScreenEvent()
    object OnStop : FeedbackHistoryScreenEvent()
    object OnRefresh : FeedbackHistoryScreenEvent()
    data object OnBackClick : FeedbackHistoryScreenEvent()
    data object LoadNextPage : FeedbackHistoryScreenEvent()

    /**
     * This is a plain class, not a data class, so two clicks on an equal item are unequal
     * instances.
     */
    class OnFeedbackClick(
        val model: FeedbackHistoryItem,
    ) : FeedbackHistoryScreenEvent()

    /**
     * Carries the dialog uid and chosen tone together, so one event fully describes a rating.
     */
    class RateFeedback(
        val dialogUid: String,
        val responseTone: FeedbackRateTone,
    ) : FeedbackHistoryScreenEvent()

    class OnAttachmentClick(
        val historyMessage: HistoryMessage,
        val currentIndex: Int,
    ) : FeedbackHistoryScreenEvent()

    data object CreateNewFeedback : FeedbackHistoryScreenEvent()

    data object CloseRateFeedbackBottomSheet : FeedbackHistoryScreenEvent()
}
