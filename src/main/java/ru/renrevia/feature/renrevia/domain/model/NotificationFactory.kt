/*
 * Turns a UserNotificationModel into the BaseNotification subclass for its type. Callers look up
 * the model's type in the map and call the constructor function it holds. The order, news,
 * wipe-vitamins, order-review and personal-promo-code types each get their own class. ItemOnSale,
 * NewAutoDest and Unknown all become UnknownNotification, whose click picks an action from the
 * first path segment of its link.
 */
package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.data.model.UserNotificationType

object NotificationFactory {

    /**
     * The map is a public, mutable HashMap. Looking up a type that is not listed returns null, so
     * callers need a fallback.
     */
    val factoriesByType: HashMap<UserNotificationType, (UserNotificationModel) -> BaseNotification> = hashMapOf(
        UserNotificationType.Order to ::createOrderNotification,
        UserNotificationType.NotificationNews to ::createNewsNotification,
        UserNotificationType.WipeVitamins to ::createWipeVitaminsNotification,
        UserNotificationType.OrderReview to ::createRateOrderNotification,
        UserNotificationType.PersPromoCode to ::createPersonalPromocodeNotification,
        UserNotificationType.ItemOnSale to ::createUnknownNotification,
        UserNotificationType.NewAutoDest to ::createUnknownNotification,
        UserNotificationType.Unknown to ::createUnknownNotification,
    )

    private fun createOrderNotification(model: UserNotificationModel): OrderNotification = OrderNotification(model)

    private fun createNewsNotification(model: UserNotificationModel): NewsNotification = NewsNotification(model)

    private fun createWipeVitaminsNotification(model: UserNotificationModel): WipeVitaminsNotification =
        WipeVitaminsNotification(model)

    private fun createUnknownNotification(model: UserNotificationModel): UnknownNotification = UnknownNotification(model)

    private fun createRateOrderNotification(model: UserNotificationModel): RateOrderNotification =
        RateOrderNotification(model)

    private fun createPersonalPromocodeNotification(model: UserNotificationModel): PersonalPromocodeNotification =
        PersonalPromocodeNotification(model)

}
