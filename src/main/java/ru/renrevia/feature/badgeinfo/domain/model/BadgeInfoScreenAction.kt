/*
 * Declares an empty sealed class; Kotlin keeps its subclasses in this package and module.
 */
package ru.renrevia.feature.badgeinfo.domain.model

internal sealed class BadgeInfoScreenAction
