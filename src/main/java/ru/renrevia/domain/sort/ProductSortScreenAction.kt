/*
 * Sealed base type, with no members of its own, for product sort screen actions.
 */
package ru.renrevia.domain.sort

sealed class ProductSortScreenAction
