package ru.renrevia.feature.ordercreated.domain.model

public sealed class OrderCreatedScreenAction {
	/**
	 * The Telegram and Max links may be null; the gift link may not.
	 */
	public class OpenTelegram(public val telegramLink: String?) : OrderCreatedScreenAction()

	public class OpenMax(public val maxLink: String?) : OrderCreatedScreenAction()

	public class OpenSettings : OrderCreatedScreenAction()

	public class OpenGift(public val giftLink: String) : OrderCreatedScreenAction()
}
