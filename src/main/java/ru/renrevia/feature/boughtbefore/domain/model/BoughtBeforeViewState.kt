package ru.renrevia.feature.boughtbefore.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel

/**
 * Each productPairs entry is a row of one or two products;
 * itemsForReviewTotalCount is kept apart from the list's size.
 */
data class BoughtBeforeViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>> = listOf(),
    val footerBanners: List<BaseBannerModel> = listOf(),
    val itemsForReview: List<ItemsForReviewItem> = listOf(),
    val itemsForReviewTotalCount: Int = 0
)
