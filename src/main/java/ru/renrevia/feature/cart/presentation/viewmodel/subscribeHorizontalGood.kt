/*
 * Subscribes a product shown in one of the cart's horizontal lists, chosen by type. The type
 * supplies both the list for the index lookup and the analytics sub-page. A logged-in user's flag
 * flips to true before the call, and a successful result sets the final flag.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.getElementIndex

internal suspend fun CartViewModel.subscribeHorizontalGood(type: HorizontalListCartType, good: ShortProductModel) {
    // If listFor returns null, an empty list is used and the index lookup still runs.
    val list = listFor(type) ?: listOf()
    val subPage = CartViewModel.analyticsPathFor(type)
    val index = list.getElementIndex(good)
    // Guests get no early update; their flag changes only in the success branch.
    if (GlobalDataContext.isLoggedIn()) {
        updateHorizontalGoodSubscription(
            shortProduct = good,
            type = type,
            isSubscribed = true,
        )
    }
    val param = SubscribeProductParams(
        sourceCode = index,
        productId = good.id,
        subPage = subPage,
        analyticsPages = AnalyticsInfoPages.CART,
    )
    subscribeProductUseCase(param).onSuccess {
        updateHorizontalGoodSubscription(
            shortProduct = good,
            type = type,
            isSubscribed = it,
        )
    }
}
