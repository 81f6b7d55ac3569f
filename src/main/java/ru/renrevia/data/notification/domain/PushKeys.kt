/*
 * Holds the key names looked up in a notification's params map to fill push item fields.
 */
package ru.renrevia.data.notification.domain

object PushKeys {
    const val itemIdKey = "itemId"
    const val AutoDestId = "autoDestId"
    const val orderIdKey = "orderId"
    const val orderNumKey = "orderNum"
    const val statusStringKey = "statusString"
}
