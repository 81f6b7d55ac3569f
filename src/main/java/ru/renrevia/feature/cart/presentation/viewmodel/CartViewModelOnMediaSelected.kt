package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

/**
 * The list's label is sent as the name, so media events from different horizontal lists on the
 * cart page stay distinguishable.
 */
internal suspend fun CartViewModel.onHorizontalListMediaSelected(listType: HorizontalListCartType, content: ProductMediaContent) {
    val page = CartViewModel.labelFor(listType)
    sendShowAdvMediaAnalytics.trackAdvMedia(
        ShowAdvMediaAnalyticsParams(
            content = content,
            page = AnalyticsInfoPages.CART,
            name = page,
        ),
    )
}
