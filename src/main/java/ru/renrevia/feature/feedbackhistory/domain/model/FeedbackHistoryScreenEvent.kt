/*
 * Events the history screen sends to its model: lifecycle start and stop, refresh and next-page
 * loading, back, new feedback, opening an item or an attachment, closing the rating sheet, and
 * rating a reply.
 */
package ru.renrevia.feature.feedbackhistory.domain.model

import ru.renrevia.feature.feedback.data.model.FeedbackRateTone

sealed class FeedbackHistoryScreenEvent {
    object OnStart: FeedbackHistoryScreenEvent()
    object OnStop: FeedbackHistoryScreenEvent()
    object OnRefresh: FeedbackHistoryScreenEvent()
    data object CreateNewFeedback: FeedbackHistoryScreenEvent()
    class OnFeedbackClick(val item: FeedbackHistoryItem): FeedbackHistoryScreenEvent()
    data object OnBackClick: FeedbackHistoryScreenEvent()
    data object LoadNextPage: FeedbackHistoryScreenEvent()
    data object CloseRateFeedbackBottomSheet: FeedbackHistoryScreenEvent()
    /**
     * position is the index of the tapped file within message.attachments.
     */
    class OnAttachmentClick(
        val message: HistoryMessage,
        val position: Int
    ): FeedbackHistoryScreenEvent()
    /**
     * A rating names its feedback by uid only, together with the chosen tone.
     */
    class RateFeedback(
        val feedbackUid: String,
        val tone: FeedbackRateTone
    ): FeedbackHistoryScreenEvent()
}
