/*
 * Converts a GoodsWithDiscountViewState into GoodsWithDiscountViewStateAndroid by copying each
 * same-named field, mapping only currentSort through toSortTypes to the SortTypes value the target
 * class expects.
 */
@file:JvmName("GoodsWithDiscountViewStateAndroidKt")

package ru.renrevia.domain.discounts.models.gooswithdiscount

import ru.renrevia.domain.core.filters.toSortTypes
import ru.renrevia.domain.discounts.models.goodswithdiscount.GoodsWithDiscountViewState

fun GoodsWithDiscountViewState.toAndroid() = GoodsWithDiscountViewStateAndroid(
    isLoading = this.isLoading,
    scrollToTop = this.scrollToTop,
    endReached = this.endReached,
    moreProductLoading = this.moreProductLoading,
    filterCount = this.filterCount,
    productPairs = this.productPairs,
    currentSort = this.currentSort.toSortTypes()
)
