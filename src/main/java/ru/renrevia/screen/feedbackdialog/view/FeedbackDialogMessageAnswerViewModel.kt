/*
 * Separate subtype of FeedbackDialogMessageViewModel that adds no state or behavior of its own.
 */
package ru.renrevia.screen.feedbackdialog.view

import ru.renrevia.screen.feedback.domain.model.DialogMessage

class FeedbackDialogMessageAnswerViewModel(
    item: DialogMessage,
    isShowDate: Boolean = false
) : FeedbackDialogMessageViewModel(item, isShowDate)
