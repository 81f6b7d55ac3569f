/*
 * Reports a shown media item as a search-page event through monthlyRatingUseCase; unlike
 * onHorizontalMediaSelected, it passes no sectionId.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

internal suspend fun SearchGoodsViewModel.onMediaSelected(content: ProductMediaContent) {
    val params = ShowAdvMediaAnalyticsParams(
        media = content,
        pageType = AnalyticsInfoPages.SEARCH
    )
    monthlyRatingUseCase(params)
}
