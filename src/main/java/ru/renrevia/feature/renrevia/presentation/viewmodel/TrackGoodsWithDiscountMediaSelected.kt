/*
 * Reports that media of a discounted product was shown on the main page, through the view model's
 * analytics use case.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

internal suspend fun RenreviaViewModel.trackGoodsWithDiscountMediaSelected(mediaContent: ProductMediaContent) {
        // Only the placement string differs from the popular goods tracker, which lets analytics
        // tell the two sections apart.
        sendShowAdvMediaAnalyticsUseCase(
            params = ShowAdvMediaAnalyticsParams(
                content = mediaContent,
                pages = AnalyticsInfoPages.MAIN_PAGE,
                placement = "/Search/AllItems"
            )
        )
    }
