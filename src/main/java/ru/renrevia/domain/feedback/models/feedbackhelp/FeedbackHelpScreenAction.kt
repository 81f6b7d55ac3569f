/*
 * Commands for the help screen's view: add an attachment, choose an order, or show or close bottom
 * sheets.
 */
package ru.renrevia.domain.feedback.models.feedbackhelp

sealed class FeedbackHelpScreenAction {
    class AddAttachment: FeedbackHelpScreenAction()
    class OpenOrdersChooser: FeedbackHelpScreenAction()
    data object CloseSelectOrderBottomSheet: FeedbackHelpScreenAction()
    data object OpenSuccessBottomSheet: FeedbackHelpScreenAction()
}
