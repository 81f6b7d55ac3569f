package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

private suspend fun ProductCardViewModelKmm.onSubscriptionProduct() {
    // Kits and products without a selection or id are never subscribed.
    if (productInfo.isKit) return
    val selectedGoodVendor = productInfo.selectedProduct ?: return
    val goodId = selectedGoodVendor.id ?: return

    // The flag is set before the request; a failed request resets it.
    if (GlobalDataContext.isAvailable()) {
        setSubscribed(true)
    }

    val result = subscribeProductUseCase.execute(
        SubscribeProductParams(
            channel = AnalyticsInfoPages.PRODUCT,
            goodId = goodId
        )
    )

    // A successful response sets the subscription flag; a failure clears it
    result.onSuccess { isSubscribed ->
        setSubscribed(isSubscribed)
    }
    result.onFailure {
        if (GlobalDataContext.isAvailable()) {
            setSubscribed(false)
        }
    }
}
