/*
 * Declares the sealed base type for shelf-life variants screen actions.
 */
package ru.renrevia.domain.shelflife

sealed class ShelfLifeVariantsScreenAction
