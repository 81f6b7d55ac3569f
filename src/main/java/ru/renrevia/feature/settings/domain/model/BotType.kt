package ru.renrevia.feature.settings.domain.model

/**
 * A chat bot the user can be subscribed to.
 */
enum class BotType {
    Telegram, Max
}
