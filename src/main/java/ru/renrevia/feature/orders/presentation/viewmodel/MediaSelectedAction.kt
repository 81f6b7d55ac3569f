/*
 * Reports an ad-media analytics event when a product media item is selected in a horizontal orders
 * list, choosing the placement from the type of that list.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType

internal class MediaSelectedAction(
    private val listType: OrdersHorizontalListType,
    private val viewModel: OrdersListViewModel,
    private val content: ProductMediaContent
) {

    suspend operator fun invoke() {
        // Only OrderedBefore gets its own placement; every other list type falls through to the
        // second placement.
        val placement = if (listType == OrdersHorizontalListType.OrderedBefore) {
            "/User/BoughtBefore"
        } else {
            "/Search/LastViewed"
        }
        // The page is USER_HISTORY for both placements, so only the placement tells the two lists
        // apart.
        viewModel.sendShowAdvMediaAnalyticsUseCase(
            ShowAdvMediaAnalyticsParams(
                content = content,
                pages = AnalyticsInfoPages.USER_HISTORY,
                placement = placement
            )
        )
    }
}

internal suspend fun OrdersListViewModel.onMediaSelected(content: ProductMediaContent, type: OrdersHorizontalListType) =
    MediaSelectedAction(type, this, content)()
