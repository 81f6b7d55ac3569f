/*
 * Empty sealed base; no subclasses are declared alongside it.
 */
package ru.renrevia.feature.settings.domain.model

sealed class TurnOffNotificationsScreenAction
