/*
 * Sends an analytics event when media in a horizontal cart list is shown, tagged with the cart
 * page and the list's placement.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

internal suspend fun CartViewModel.onHorizontalListMediaSelected(listType: HorizontalListCartType, content: ProductMediaContent) {
    // The placement comes from the list type through a lookup called on the CartViewModel type.
    val page = CartViewModel.analyticsPathFor(listType)
    sendShowAdvMediaAnalyticsUseCase(
        ShowAdvMediaAnalyticsParams(
            content = content,
            pages = AnalyticsInfoPages.CART,
            placement = page,
        ),
    )
}
