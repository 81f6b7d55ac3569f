/*
 * Sends analytics for a media item in one of the cart's horizontal lists: the list type becomes a
 * path, which goes with the content and the CART page to recentlyUseCase.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

internal suspend fun CartViewModelKmm.sendMediaSelectedAnalytics(
    horizontalListCartType: HorizontalListCartType,
    content: ProductMediaContent
) {
    val path = getHorizontalListPath(horizontalListCartType)
    recentlyUseCase.execute(
        ShowAdvMediaAnalyticsParams(
            content,
            AnalyticsInfoPages.CART,
            path
        )
    )
}
