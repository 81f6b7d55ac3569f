/*
 * Two data-free events, Confirm and Close, with no BotType attached.
 */
package ru.renrevia.feature.settings.domain.model

sealed class UnsubscribeBotScreenEvent {
    data object Confirm : UnsubscribeBotScreenEvent()
    data object Close : UnsubscribeBotScreenEvent()
}
