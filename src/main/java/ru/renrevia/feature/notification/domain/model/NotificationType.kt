package ru.renrevia.feature.notification.domain.model

/** Kind of a received push. NotificationsItemView picks the icon by ordinal: keep the order. */
enum class NotificationType {
    order, newautodest, autodestreview, product, itemonsale, dialog, wipevits, wipevitamins, information,
    promotion, cart, friends, brand, category, miniShop, search, unknown
}
