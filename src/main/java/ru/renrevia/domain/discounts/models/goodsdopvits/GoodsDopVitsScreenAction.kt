/*
 * Declares an empty sealed marker type; its implementations must live in this module and package.
 */
package ru.renrevia.domain.discounts.models.goodsdopvits

sealed interface GoodsDopVitsScreenAction
