/*
 * Sealed marker interface with no members, so it carries no data.
 */
package ru.renrevia.domain.orders.boughtbefore

sealed interface BoughtBeforeScreenAction
