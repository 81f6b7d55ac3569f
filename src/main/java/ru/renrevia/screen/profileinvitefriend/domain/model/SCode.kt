package ru.renrevia.screen.profileinvitefriend.domain.model

/**
 * Where an invited friend stands: not signed up yet, signed up, has made an order, or the invite
 * has expired.
 */
enum class SCode {
    UNREGISTERED,
    REGISTERED,
    ORDER_DONE,
    EXPIRED
}
