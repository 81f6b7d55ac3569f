/*
 * Unsubscribes from the product shown on the card, setting its subscription state before the
 * request and again from the use case's answer.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams

suspend fun ProductCardViewModel.unsubscribeProduct() {
    // Returns with no state change and no request when isIPhGoodSet holds; a null id likewise
    // stops here.
    if (productInfo.isIPhGoodSet()) {
        return
    }
    val productId = productInfo.id ?: return
    // The state shows unsubscribed while the request runs; on failure it stays false, since only
    // onSuccess writes again.
    setSubscriptionState(productId = productId, isSubscribed = false)
    val unsubscribeParams = UnsubscribeProductParams(
        subscriptionScreen = 1,
        subscriptionScreenId = 24,
        productId = productId,
        requestInfoPage = null,
        requestInfoBlock = null,
        requestInfoPageName = AnalyticsInfoPages.PRODUCT
    )
    unsubscribeUseCase(unsubscribeParams).onSuccess { isCurrentlySubscribed ->
        setSubscriptionState(productId = productId, isSubscribed = !isCurrentlySubscribed)
    }
}
