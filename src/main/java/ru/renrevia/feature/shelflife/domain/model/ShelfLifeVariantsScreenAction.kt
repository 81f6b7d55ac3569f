/*
 * Sealed root type for one-off actions of the shelf-life variants screen.
 */
package ru.renrevia.feature.shelflife.domain.model

sealed class ShelfLifeVariantsScreenAction {
}
