/*
 * Converts a server notification response into a push list item model, choosing the title,
 * subtitle and linked id by notification type. Order and order-review notifications take their
 * text from the params map under PushKeys names, while other types use head and body. Every
 * missing value becomes an empty string, so these fields of the model never receive null.
 */
package ru.renrevia.data.notification.domain

import ru.renrevia.data.core.model.notifications.UserNotificationResponse
import ru.renrevia.data.core.model.notifications.UserNotificationType
import ru.renrevia.data.notification.PushItemModel
import ru.renrevia.data.notification.getDateText
import ru.renrevia.utils.convertSecondsWithFormat
import ru.renrevia.utils.getDaysInMillisecondsFromIso8601
import ru.renrevia.utils.managers.resourses.MRString

fun UserNotificationResponse.toPushItemModel(
    stringRes: MRString
): PushItemModel {

    val date = getDaysInMillisecondsFromIso8601(this.date)

    val title = when (this.type) {
        UserNotificationType.Order,
        UserNotificationType.OrderReview -> {
            notificationParams?.get(PushKeys.orderNumKey)
        }

        else -> {
            this.head
        }
    }

    val subtitle = when (this.type) {
        UserNotificationType.Order,
        UserNotificationType.OrderReview -> {
            notificationParams?.get(PushKeys.statusStringKey)
        }

        else -> {
            this.body
        }
    }

    // The linked id depends on the type: orders use orderId, order reviews reuse orderNum, new
    // auto destinations use autoDestId, and every other type uses itemId. A null params map gives
    // an empty id.
    val id = when (this.type) {
        UserNotificationType.Order -> {
            notificationParams?.get(PushKeys.orderIdKey)
        }

        UserNotificationType.OrderReview -> {
            notificationParams?.get(PushKeys.orderNumKey)
        }

        UserNotificationType.NewAutoDest -> {
            notificationParams?.get(PushKeys.AutoDestId)
        }

        else -> {
            notificationParams?.get(PushKeys.itemIdKey)
        }
    }

    return PushItemModel(
        id = this.id ?: "",
        type = type?.name ?: "",
        requestId = id ?: "",
        title = title ?: "",
        subtitle = subtitle ?: "",
        image = photoPreview?.firstOrNull()?.preview ?: "",
        date = date.toString(),
        dateText = getDateText(date, stringRes),
        false,
        time = convertSecondsWithFormat(date, "HH:mm"),
        null
    )

}
