package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

suspend fun ProductCardViewModel.subscribeProduct() {
    // Good sets are never subscribed, and a missing id also stops here.
    if (currentProductInfo().isIPhGoodSet()) return
    val productId = currentProductInfo().id ?: return
    val userIsLogged = GlobalDataContext.isUserLoggedIn()
    // Logged-in users see the favorite immediately, and the use-case result then sets the final
    // state; a failure clears it again.
    if (userIsLogged) updateFavorite(productId, true)

    val params = SubscribeProductParams(
        position = 1,
        countActionsImage = 24,
        pageType = AnalyticsInfoPages.PRODUCT,
        productId = productId,
    )
    subscribeProductUseCase(params).onSuccess {
        updateFavorite(productId, it)
    }.onFailure {
        if (userIsLogged) updateFavorite(productId, false)
    }
}
