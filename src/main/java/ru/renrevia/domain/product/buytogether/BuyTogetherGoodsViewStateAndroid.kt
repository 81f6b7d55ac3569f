/*
 * Carries buy-together list state into the ProductListViewStateAndroid base by overriding its four
 * properties.
 */
package ru.renrevia.domain.product.buytogether

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid

/**
 * The defaults describe a list that is loading, not at its end and without pairs.
 */
data class BuyTogetherGoodsViewStateAndroid(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<Pair<MainProductModel?, MainProductModel?>> = emptyList()
) : ProductListViewStateAndroid()
