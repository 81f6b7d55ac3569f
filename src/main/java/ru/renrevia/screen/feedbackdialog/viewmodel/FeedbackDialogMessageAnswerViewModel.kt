/*
 * Marks a message as an answer so the view types registry picks the answer-item layout.
 */
package ru.renrevia.screen.feedbackdialog.viewmodel

import ru.renrevia.screen.feedback.domain.model.DialogMessage

class FeedbackDialogMessageAnswerViewModel(item: DialogMessage, isShowDate: Boolean = false)
    : FeedbackDialogMessageViewModel(item, isShowDate)
