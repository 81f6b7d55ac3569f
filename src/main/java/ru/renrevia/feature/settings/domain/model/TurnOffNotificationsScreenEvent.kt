/*
 * Two data-free events, Confirm and Close, make up this set.
 */
package ru.renrevia.feature.settings.domain.model

sealed class TurnOffNotificationsScreenEvent {
    data object Confirm : TurnOffNotificationsScreenEvent()
    data object Close : TurnOffNotificationsScreenEvent()
}
