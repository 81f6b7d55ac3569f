/*
 * Declares an empty sealed marker type for action detail screen actions.
 */
package ru.renrevia.domain.discounts.models.actiondetail

sealed interface ActionDetailScreenAction
