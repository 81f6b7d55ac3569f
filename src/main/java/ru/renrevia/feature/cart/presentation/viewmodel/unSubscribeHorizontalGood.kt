/*
 * Unsubscribes a product in a horizontal cart list. For every user, logged in or not, the flag is
 * cleared before the request. The inverted success result then sets the final flag.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.getElementIndex

internal suspend fun CartViewModel.unSubscribeHorizontalGood(type: HorizontalListCartType, good: ShortProductModel) {
    val list = listFor(type) ?: listOf()
    val subPage = CartViewModel.analyticsPathFor(type)
    val index = list.getElementIndex(good)
    // Cleared before the call, so the list shows the product unsubscribed while the request is
    // pending.
    updateHorizontalGoodSubscription(
        shortProduct = good,
        type = type,
        isSubscribed = false
    )
    val param = UnsubscribeProductParams(
        sourceCode = index,
        productId = good.id,
        subPage = subPage,
        analyticsPages = AnalyticsInfoPages.CART,
    )
    // Inverted: true stores unsubscribed, and false puts the subscription back.
    unsubscribeProductUseCase(param).onSuccess {
        updateHorizontalGoodSubscription(
            shortProduct = good,
            type = type,
            isSubscribed = !it,
        )
    }
}
