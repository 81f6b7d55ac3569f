/*
 * Maps the domain BuyTogetherGoodsViewState to BuyTogetherGoodsViewStateAndroid, carrying over
 * each of its four fields unchanged.
 */
package ru.renrevia.domain.product.buytogether

import ru.renrevia.domain.product.buytogethergoods.BuyTogetherGoodsViewState

fun BuyTogetherGoodsViewState.toAndroid(): BuyTogetherGoodsViewStateAndroid {
    // Every field is set explicitly, so none of the Android defaults apply.
    return BuyTogetherGoodsViewStateAndroid(
        isLoading = this.isLoading,
        endReached = this.endReached,
        moreProductLoading = this.moreProductLoading,
        productPairs = this.productPairs
    )
}
