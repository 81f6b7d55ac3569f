/*
 * One-off actions for the feedback help screen: show the success sheet, open or close the order
 * chooser, and add an attachment.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

sealed class FeedbackHelpScreenAction {
    class OpenSuccessBottomSheet() : FeedbackHelpScreenAction()

    data object CloseSelectOrderBottomSheet : FeedbackHelpScreenAction()

    class OpenOrdersChooser() : FeedbackHelpScreenAction()

    class AddAttachment() : FeedbackHelpScreenAction()
}
