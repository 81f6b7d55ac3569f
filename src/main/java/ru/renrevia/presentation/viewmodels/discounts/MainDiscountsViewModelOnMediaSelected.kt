/*
 * Reports a shown media item to analytics by passing it to mediaUseCase with the main discounts
 * page type and a fixed section path.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

suspend fun MainDiscountsViewModel.onMediaSelected(content: ProductMediaContent) {
    mediaUseCase.invoke(
        ShowAdvMediaAnalyticsParams(
            media = content,
            pageType = AnalyticsInfoPages.MAIN_DISCOUNTS,
            sectionId = "/Search/AllItems"
        )
    )
}
