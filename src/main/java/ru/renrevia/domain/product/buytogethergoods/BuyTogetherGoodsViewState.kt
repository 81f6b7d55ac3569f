/*
 * List state for buy-together goods, showing products in rows of up to two.
 */
package ru.renrevia.domain.product.buytogethergoods

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.ProductListViewState

@Immutable
data class BuyTogetherGoodsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel?, MainProductModel?>>
) : ProductListViewState()
