/*
 * One-shot actions for the order-created screen: three of them open a link held as a string, and
 * OpenSettings carries no data.
 */
package ru.renrevia.feature.ordercreated.domain.model

public sealed class OrderCreatedScreenAction {
	/**
	 * Each action carries the link it opens.
	 */
	public class OpenTelegram(public val telegramLink: String) : OrderCreatedScreenAction()

	public class OpenMax(public val maxLink: String) : OrderCreatedScreenAction()

	public class OpenSettings : OrderCreatedScreenAction()

	public class OpenGift(public val giftLink: String) : OrderCreatedScreenAction()
}
