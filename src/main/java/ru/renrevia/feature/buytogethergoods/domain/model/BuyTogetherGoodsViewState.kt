/*
 * Holds the buy-together screen state: loading and paging flags, and products grouped in pairs
 * whose second item may be null.
 */
package ru.renrevia.feature.buytogethergoods.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState

data class BuyTogetherGoodsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>
) : ProductListViewState()
