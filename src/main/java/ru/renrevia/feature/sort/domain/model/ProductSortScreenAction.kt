/*
 * Sealed root type for one-off actions of the product sort screen.
 */
package ru.renrevia.feature.sort.domain.model

sealed class ProductSortScreenAction {
}
