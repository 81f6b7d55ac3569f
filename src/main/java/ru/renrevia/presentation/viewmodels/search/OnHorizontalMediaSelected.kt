/*
 * Reports a shown media item on the search page through monthlyRatingUseCase, passing the endpoint
 * URL as the section id.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

internal suspend fun SearchGoodsViewModel.onHorizontalMediaSelected(content: ProductMediaContent) {
    // Unlike onMediaSelected, this call sets sectionId.
    val params = ShowAdvMediaAnalyticsParams(
        media = content,
        pageType = AnalyticsInfoPages.SEARCH,
        sectionId = getEndpointUrl()
    )
    monthlyRatingUseCase(params)
}
