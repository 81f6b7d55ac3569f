/*
 * Subscribes to a product shown in one of the cart's horizontal lists. The list and its path are
 * looked up by type, the product's position comes from indexInList, and all three go to the use
 * case.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.indexInList

internal suspend fun CartViewModelKmm.horizontalListSubscribe(
    type: HorizontalListCartType,
    product: ShortProductModel
) {
    val list = getHorizontalList(type)
    val path = getHorizontalListPath(type)
    val index = list.indexInList(product)

    val result = deferredUseCase.execute(
        SubscribeProductParams(
            index,
            8,
            id = product.id,
            path = path,
            from = AnalyticsInfoPages.CART
        )
    )
    // Only a successful result changes the list entry, and the returned flag is passed on as is.
    // On failure the list is left unchanged.
    result.onSuccess { isSubscribe ->
        this.updateHorizontalListSubscription(product, type, isSubscribe)
    }
}
