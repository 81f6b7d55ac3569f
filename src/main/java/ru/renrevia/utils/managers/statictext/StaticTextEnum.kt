package ru.renrevia.utils.managers.statictext

import kotlinx.serialization.Serializable

/**
 * Static text pages; id is the page url the server's /StaticText/Text takes.
 */
@Serializable
enum class StaticTextEnum(val id: String) {
    DELIVERY("delivery"),
    FAQ("faq"),
    FIRST_ORDER("first-order"),
    INVITE_FRIEND("invite-friend"),
    LICENCE("licence"),
    LOYALTY_PROGRAM("loyalty-program"),
    PERSONAL_DATA("personal-data"),
    PRIVACY("privacy"),
    SERVICE("service"),
    SUBSCRIPTIONS("subscriptions"),
    TERM_OF_USE("term-of-use"),
}
