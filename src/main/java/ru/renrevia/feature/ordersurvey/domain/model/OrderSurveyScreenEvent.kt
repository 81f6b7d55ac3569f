/*
 * Lists the survey screen's user inputs as one sealed hierarchy. Button clicks are singleton
 * objects, and review or email edits are classes that carry the typed string.
 */
package ru.renrevia.feature.ordersurvey.domain.model

sealed class OrderSurveyScreenEvent {
    object NextBtnClick: OrderSurveyScreenEvent()

    class SendReviewBtnClick(
        val review: String
    ): OrderSurveyScreenEvent()

    object CloseBtnClick: OrderSurveyScreenEvent()

    object GoToFeedback: OrderSurveyScreenEvent()

    object SkipReviewBtnClick: OrderSurveyScreenEvent()

    class OnEmailChanged(
        val email: String
    ): OrderSurveyScreenEvent()

    object SendEmail: OrderSurveyScreenEvent()

    object SkipEmail: OrderSurveyScreenEvent()
}
