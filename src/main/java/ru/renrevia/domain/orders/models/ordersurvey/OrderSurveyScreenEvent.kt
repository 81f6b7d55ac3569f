/*
 * Sealed set of order survey screen inputs, so a when over them can be exhaustive without an else
 * branch.
 */
package ru.renrevia.domain.orders.models.ordersurvey

sealed class OrderSurveyScreenEvent {
    object SkipReviewBtnClick : OrderSurveyScreenEvent()
    /**
     * A class rather than an object because, like OnEmailChanged, it carries data, here the review
     * text.
     */
    class SendReviewBtnClick(val text : String) : OrderSurveyScreenEvent()
    object SendEmail : OrderSurveyScreenEvent()
    object SkipEmail : OrderSurveyScreenEvent()
    object NextBtnClick : OrderSurveyScreenEvent()
    object GoToFeedback : OrderSurveyScreenEvent()
    object CloseBtnClick : OrderSurveyScreenEvent()
    class OnEmailChanged(val email : String): OrderSurveyScreenEvent()
}
