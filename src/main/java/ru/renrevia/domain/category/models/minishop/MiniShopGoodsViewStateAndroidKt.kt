/*
 * Copies each field of MiniShopGoodsViewState one-to-one into MiniShopGoodsViewStateAndroid, with
 * no conversion of the product pairs, banner or ad.
 */
package ru.renrevia.domain.category.models.minishop

import ru.renrevia.domain.category.minishop.MiniShopGoodsViewState

fun MiniShopGoodsViewState.toAndroid() =
    MiniShopGoodsViewStateAndroid(
        isLoading = isLoading,
        miniShopName = miniShopName,
        endReached = endReached,
        moreProductLoading = moreProductLoading,
        productPairs = productPairs,
        miniShopBanner = miniShopBanner,
        advModel = advModel
    )
