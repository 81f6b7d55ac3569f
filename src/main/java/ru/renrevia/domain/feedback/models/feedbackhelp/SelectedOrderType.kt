package ru.renrevia.domain.feedback.models.feedbackhelp

/**
 * In the default FeedbackHelpViewState.selectedOrder, None is paired with a null order.
 */
enum class SelectedOrderType { None, Fresh, Old }
