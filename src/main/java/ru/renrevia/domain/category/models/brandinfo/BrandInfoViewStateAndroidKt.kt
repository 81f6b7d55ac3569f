/*
 * Converts the domain brand view state into its Android form, one field at a time. The JvmName
 * annotation fixes the name of the generated class for Java callers. Product pairs and applied
 * filters pass through unchanged. The sort, the brand info and each subcategory go through their
 * own converters.
 */
@file:JvmName("BrandInfoViewStateAndroidKt")

package ru.renrevia.domain.category.models.brandinfo

import ru.renrevia.data.core.model.product.SubcategoryItem
import ru.renrevia.domain.category.brandinfo.BrandInfo
import ru.renrevia.domain.category.brandinfo.BrandInfoViewState
import ru.renrevia.domain.core.filters.toSortTypes

/**
 * The brand and its categories are converted with the sibling extensions below, and an empty
 * category list yields an empty list.
 */
fun BrandInfoViewState.toAndroid(): BrandInfoViewStateAndroid {
    return BrandInfoViewStateAndroid(
        isLoading = this.isLoading,
        scrollToTop = this.scrollToTop,
        endReached = this.endReached,
        moreProductLoading = this.moreProductLoading,
        productPairs = this.productPairs,
        currentSort = this.currentSort.toSortTypes(),
        filterCount = this.filterCount,
        goodsCount = this.goodsCount,
        brandInfo = this.brandInfo.toAndroid(),
        categories = this.categories.map { it.toAndroid() },
        appliedFilters = this.appliedFilters,
    )
}

fun SubcategoryItem.toAndroid(): SubcategoryItemAndroid {
    return SubcategoryItemAndroid(
        name = this.name,
        photo = this.photo,
        url = this.url,
        parentCategoryName = this.parentCategoryName,
        parentCategoryUrl = this.parentCategoryUrl,
    )
}

/**
 * Copies all four strings as they are.
 */
fun BrandInfo.toAndroid(): BrandInfoAndroid {
    return BrandInfoAndroid(
        title = this.title,
        textBlock = this.textBlock,
        name = this.name,
        photo = this.photo
    )
}
