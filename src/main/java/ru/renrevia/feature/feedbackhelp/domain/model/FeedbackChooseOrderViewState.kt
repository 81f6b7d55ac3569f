package ru.renrevia.feature.feedbackhelp.domain.model

/**
 * selected pairs the chosen type with its order; the order is null for None and Old.
 */
data class FeedbackChooseOrderViewState(
    val ordersList: List<FeedbackOrderInfo>,
    val selected: Pair<SelectedOrderType, FeedbackOrderInfo?>
)
