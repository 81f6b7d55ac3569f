package ru.renrevia.domain.cart.allrecommendation

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.MainProductPairModel
import ru.renrevia.domain.core.models.ProductListViewState

@Immutable
data class AllRecommendationsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<MainProductPairModel>,
) : ProductListViewState()
