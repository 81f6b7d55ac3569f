/*
 * Sends the selected media, tagged with the brand page type, to deleteFavoritesUseCase as
 * ShowAdvMediaAnalyticsParams.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

/**
 * Отправляет аналитику при выборе медиа-контента.
 */
private suspend fun BrandInfoViewModel.onMediaSelected(
    media: ProductMediaContent,
) {
    // The call's result is not inspected, and no view model state changes here.
    deleteFavoritesUseCase(
        ShowAdvMediaAnalyticsParams(
            media = media,
            pageType = AnalyticsInfoPages.BRAND,
        )
    )
}
