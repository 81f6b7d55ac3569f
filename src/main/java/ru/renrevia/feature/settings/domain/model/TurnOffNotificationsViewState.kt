/*
 * Empty state class with no fields; instances compare by identity.
 */
package ru.renrevia.feature.settings.domain.model

class TurnOffNotificationsViewState
