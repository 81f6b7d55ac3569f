/*
 * Names seven notification kinds; Unknown is declared first, so its ordinal is zero.
 */
package ru.renrevia.data.core.model.notifications

enum class UserNotificationType {
    Unknown, Order, WipeVitamins, NotificationNews, NewAutoDest, ItemOnSale, OrderReview
}
