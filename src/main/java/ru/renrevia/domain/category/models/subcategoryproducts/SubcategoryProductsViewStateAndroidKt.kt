/*
 * Maps SubcategoryProductsViewState to its Android counterpart field by field; only the sort goes
 * through a conversion, and all other values are assigned as they are.
 */
package ru.renrevia.domain.category.models.subcategoryproducts

import ru.renrevia.domain.core.filters.toSortTypes
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsViewState

fun SubcategoryProductsViewState.toAndroid() =
    SubcategoryProductsViewStateAndroid(
        categoryName = categoryName,
        goodsCount = goodsCount,
        isLoading = isLoading,
        scrollToTop = scrollToTop,
        endReached = endReached,
        moreProductLoading = moreProductLoading,
        productPairs = productPairs,
        filterCount = filterCount,
        topBanners = topBanners,
        currentSort = currentSort.toSortTypes(),
        appliedFilters = appliedFilters
    )
