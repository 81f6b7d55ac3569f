/*
 * Sealed action type that the product selector view model takes as its action parameter.
 */
package ru.renrevia.feature.productselector.domain.model

sealed class ProductSelectorScreenAction
