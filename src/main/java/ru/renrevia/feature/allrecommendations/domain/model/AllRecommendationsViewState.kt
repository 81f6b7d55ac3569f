/*
 * Holds the recommendations list state: loading flags, whether paging has ended, and products in
 * rows of two, where the second product may be null.
 */
package ru.renrevia.feature.allrecommendations.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState

data class AllRecommendationsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>
) : ProductListViewState()
