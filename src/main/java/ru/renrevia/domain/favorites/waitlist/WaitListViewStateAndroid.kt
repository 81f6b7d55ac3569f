/*
 * Holds the wait list screen state as a ProductListViewStateAndroid, so it fits wherever that base
 * type is expected.
 */
package ru.renrevia.domain.favorites.waitlist

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Defaults describe the first load: loading and more-product loading are on, the end is not
 * reached and both lists are empty.
 */
data class WaitListViewStateAndroid(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    override val topBanners: List<BaseBannerModel> = emptyList()
) : ProductListViewStateAndroid()
