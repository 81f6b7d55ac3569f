/*
 * Reports an advertising-media analytics event from the user history page by building
 * ShowAdvMediaAnalyticsParams from the content and a block source, then invoking the view model's
 * recentlySeenUseCase.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

private suspend inline fun OrdersListViewModel.trackMediaSelected(
    type: OrdersHorizontalListType,
    content: ProductMediaContent
) {
    // Only OrderedBefore gets the bought-before source, and every other list type falls back to
    // the last-viewed source.
    val blockSource = if (type == OrdersHorizontalListType.OrderedBefore) {
        "/User/BoughtBefore"
    } else {
        "/Search/LastViewed"
    }
    recentlySeenUseCase(
        ShowAdvMediaAnalyticsParams(
            banner = content,
            pageInfo = AnalyticsInfoPages.USER_HISTORY,
            blockSource = blockSource,
        )
    )
}
