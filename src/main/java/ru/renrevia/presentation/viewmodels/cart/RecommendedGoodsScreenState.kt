/*
 * Immutable state that holds the recommended product list, which is empty by default.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.MainProductViewType

data class RecommendedGoodsScreenState(
    val items:List<MainProductViewType> = listOf()
)
