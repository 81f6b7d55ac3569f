/*
 * Marks a message as the user's own so the registry picks the own-item layout.
 */
package ru.renrevia.screen.feedbackdialog.viewmodel

import ru.renrevia.screen.feedback.domain.model.DialogMessage

class FeedbackDialogMessageOwnViewModel(item: DialogMessage, isShowDate: Boolean = false)
    : FeedbackDialogMessageViewModel(item, isShowDate)
