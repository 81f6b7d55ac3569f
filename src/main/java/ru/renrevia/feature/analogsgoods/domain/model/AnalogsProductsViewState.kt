package ru.renrevia.feature.analogsgoods.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * Data class: equality is structural; productPairs holds rows of two products.
 */
data class AnalogsProductsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>,
    val goodToAnalog: GoodToAnalog?
) : ProductListViewState()
