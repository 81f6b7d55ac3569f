/*
 * Sealed base with no subclasses, so it has no instances yet.
 */
package ru.renrevia.domain.badgeinfo

sealed class BadgeInfoScreenAction
