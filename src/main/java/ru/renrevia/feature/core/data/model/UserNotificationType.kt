/*
 * Notification kinds; decoded strings must match these constant names exactly.
 */
package ru.renrevia.feature.core.data.model

enum class UserNotificationType {
    Unknown,
    Order,
    WipeVitamins,
    NotificationNews,
    NewAutoDest,
    ItemOnSale,
    OrderReview,
    PersPromoCode
}
