/*
 * The badge info screen's only input is the close click.
 */
package ru.renrevia.domain.badgeinfo

sealed class BadgeInfoScreenEvent {

    object OnCloseClick : BadgeInfoScreenEvent()
}
