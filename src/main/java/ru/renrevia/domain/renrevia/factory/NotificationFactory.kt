/*
 * Maps each notification type to a lambda that wraps a UserNotificationModel in a concrete
 * BaseNotification subclass. A caller looks up the model's type and invokes the lambda with that
 * model. ItemOnSale and NewAutoDest share the UnknownNotification wrapper with Unknown.
 */
package ru.renrevia.domain.renrevia.factory

import ru.renrevia.feature.core.data.model.UserNotificationType
import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.domain.renrevia.models.BaseNotification
import ru.renrevia.domain.renrevia.models.NewsNotification
import ru.renrevia.domain.renrevia.models.OrderNotification
import ru.renrevia.domain.renrevia.models.PersonalPromocodeNotification
import ru.renrevia.domain.renrevia.models.RateOrderNotification
import ru.renrevia.domain.renrevia.models.UnknownNotification
import ru.renrevia.domain.renrevia.models.WipeVitaminsNotification

class NotificationFactory {
    /**
     * Keeping the map in the companion gives one shared table that is used without creating a
     * NotificationFactory.
     */
    companion object {
        /**
         * Eight keys are registered; get returns null for any type absent from this map, so a new
         * type needs its own entry here.
         */
        val notificationFactories: HashMap<UserNotificationType, (UserNotificationModel) -> BaseNotification> = hashMapOf(
            UserNotificationType.Unknown to { model -> UnknownNotification(model) },
            UserNotificationType.Order to { model -> OrderNotification(model) },
            UserNotificationType.PersPromoCode to { model -> PersonalPromocodeNotification(model) },
            UserNotificationType.OrderReview to { model -> RateOrderNotification(model) },
            UserNotificationType.NotificationNews to { model -> NewsNotification(model) },
            UserNotificationType.WipeVitamins to { model -> WipeVitaminsNotification(model) },
            UserNotificationType.ItemOnSale to { model -> UnknownNotification(model) },
            UserNotificationType.NewAutoDest to { model -> UnknownNotification(model) },
        )
    }
}
