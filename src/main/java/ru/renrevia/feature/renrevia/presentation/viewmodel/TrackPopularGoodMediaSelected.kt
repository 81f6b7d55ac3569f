/*
 * Reports that media of a popular product was shown on the main page, through the view model's
 * analytics use case.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

internal suspend fun RenreviaViewModel.trackPopularGoodMediaSelected(mediaContent: ProductMediaContent) {
        // It shares the page and use case with the discounted goods tracker, and the placement
        // string is what separates the two sections.
        sendShowAdvMediaAnalyticsUseCase(
            params = ShowAdvMediaAnalyticsParams(
                content = mediaContent,
                pages = AnalyticsInfoPages.MAIN_PAGE,
                placement = "/Item/GoodsForTitle"
            )
        )
    }
