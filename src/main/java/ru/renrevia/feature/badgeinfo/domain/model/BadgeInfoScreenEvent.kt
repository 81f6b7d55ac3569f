/*
 * Defines badge screen events; OnCloseClick is a singleton, so it matches by identity.
 */
package ru.renrevia.feature.badgeinfo.domain.model

internal sealed class BadgeInfoScreenEvent {
    object OnCloseClick : BadgeInfoScreenEvent()
}
