package ru.renrevia.feature.boughtbefore.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * Each productPairs entry has a non-null middle product, and either side may be null;
 * itemsForReviewTotalCount is kept apart from the list's size.
 */
data class BoughtBeforeViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Triple<ShortProductModel?, ShortProductModel, ShortProductModel?>>,
    val footerBanners: List<BaseBannerModel>,
    val itemsForReview: List<ItemsForReviewItem>,
    val itemsForReviewTotalCount: Int
)
