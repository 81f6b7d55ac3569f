/*
 * Events the order-created screen can send, all as stateless singletons; every one except
 * OnDismiss is a data object, so only those get a generated toString, equals and hashCode.
 */
package ru.renrevia.feature.ordercreated.domain.model

public sealed class OrderCreatedScreenEvent {
	public data object SelectGift : OrderCreatedScreenEvent()

	public data object RefuseGift : OrderCreatedScreenEvent()

	public data object MaxLinkClick : OrderCreatedScreenEvent()

	public data object TelegramLinkClick : OrderCreatedScreenEvent()

	public data object EnableNotificationClick : OrderCreatedScreenEvent()

	public object OnDismiss : OrderCreatedScreenEvent()

	public data object CheckIsNotificationsEnabled : OrderCreatedScreenEvent()

	public data object SetupEmailClick : OrderCreatedScreenEvent()

	public data object CloseDialog : OrderCreatedScreenEvent()
}
