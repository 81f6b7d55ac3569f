package ru.renrevia.feature.analogsgoods.domain.model

import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * Data class: equality is structural; productPairs is List<*>, so readers must cast elements.
 */
data class AnalogsProductsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<*>,
    val goodToAnalog: GoodToAnalog?
) : ProductListViewState()
