/*
 * Recommendations screen state, overriding the shared ProductListViewState fields for initial
 * loading, end of list, next-page loading and products.
 */
package ru.renrevia.domain.cart.allrecommendation

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.ProductListViewState

@Immutable
data class AllRecommendationsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel?, MainProductModel?>>,
) : ProductListViewState()
