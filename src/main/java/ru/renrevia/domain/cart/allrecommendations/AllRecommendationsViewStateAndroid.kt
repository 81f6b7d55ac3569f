/*
 * Data class carrying a paged product list's state, overriding the fields of
 * ProductListViewStateAndroid.
 */
package ru.renrevia.domain.cart.allrecommendations

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid

data class AllRecommendationsViewStateAndroid(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<Pair<MainProductModel?, MainProductModel?>> = listOf(),
) : ProductListViewStateAndroid()
