package ru.renrevia.domain.orders.models.ordersurvey

/**
 * What the survey step views send up: payload-free steps are objects; the email and the comment
 * carry the text the user entered.
 */
sealed class OrderSurveyEvent {
    object StartScreen : OrderSurveyEvent()
    object OnNextSurvey : OrderSurveyEvent()
    object OnPreviousSurvey : OrderSurveyEvent()
    class OnSendComment(val text: String) : OrderSurveyEvent()
    class EnterEmail(val email: String) : OrderSurveyEvent()
    object SendEmail : OrderSurveyEvent()
    object CallSupportClick : OrderSurveyEvent()
}
