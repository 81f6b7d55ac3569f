/*
 * Closed set of auth screen inputs: actions without data are singleton data objects, and the page,
 * phone and password inputs are plain classes holding one value each.
 */
package ru.renrevia.domain.auth.models

/**
 * Because the class is sealed, a when expression over these events needs no else branch, and each
 * new subclass must be handled there.
 */
sealed class AuthScreenEvent {
    data object OnInit: AuthScreenEvent()

    /**
     * This is not a data class, so equality is by instance: two events with the same page are not
     * equal.
     */
    class SendScreenShownAnalytics(val page: Int): AuthScreenEvent()

    data object LogInClick: AuthScreenEvent()

    data object UpdateSmoothScrollState: AuthScreenEvent()

    data object CloseScreenClick: AuthScreenEvent()

    data object GoBackClick: AuthScreenEvent()

    data object OnPersonalDataClick: AuthScreenEvent()

    data object OnTermOfUseClick: AuthScreenEvent()

    data object SubscriptionDataClick: AuthScreenEvent()

    class EnterPhone(val phone: String): AuthScreenEvent()

    data object SendCodeBySms: AuthScreenEvent()

    data object SendCodeAgainClick: AuthScreenEvent()

    data object ChangePersonalDataCheckedState: AuthScreenEvent()

    data object ChangeTermOfUseCheckedState: AuthScreenEvent()

    data object ChangeSubscriptionsCheckedState: AuthScreenEvent()

    data object NextClick : AuthScreenEvent()

    data object ChangeKeyboardType : AuthScreenEvent()

    class EnterAutoPassPassword(val password: String): AuthScreenEvent()

    class EnterPassword(val password: String): AuthScreenEvent()
}
