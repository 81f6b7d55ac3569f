package ru.renrevia.screen.profileinvitefriend.domain.model

/**
 * Where an invited friend stands: not signed up yet, signed up, has made an order, or the invite
 * has expired.
 */
enum class SCode(val description: String) {
    UNREGISTERED("Не зарегистрирован"),
    REGISTERED("Зарегистрирован"),
    ORDER_DONE("Сделал заказ"),
    EXPIRED("Приглашение истекло")
}
