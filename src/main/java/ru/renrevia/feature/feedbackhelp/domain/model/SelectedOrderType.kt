/*
 * Lists three order selection choices; None is FeedbackHelpViewState's default.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

enum class SelectedOrderType { None, Fresh, Old }
