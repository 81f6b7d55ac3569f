/*
 * Immutable screen state holding a list of products, empty by default.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.MainProductViewType

data class ProductsDiscountScreenState(
    val items: List<MainProductViewType> = emptyList(),
)
