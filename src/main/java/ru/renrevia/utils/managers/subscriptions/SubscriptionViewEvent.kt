/*
 * Events for a subscription view: an auth dialog with text, or success.
 */
package ru.renrevia.utils.managers.subscriptions

sealed class SubscriptionViewEvent {
	class ShowAuthDialog(val text: String) : SubscriptionViewEvent()
	object ShowSuccessView : SubscriptionViewEvent()
}
