/*
 * Lists the user and lifecycle events the wait-list screen sends to its handler as a sealed
 * hierarchy, so a when over it can be exhaustive. Events tied to a product carry the
 * MainProductModel they act on. The page, lifecycle, cart and back events are singletons with no
 * data.
 */
package ru.renrevia.feature.waitlist.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class WaitListScreenEvent {
    data class OnProductClick(val product: MainProductModel) : WaitListScreenEvent()

    data class AddToCartClick(val product: MainProductModel) : WaitListScreenEvent()

    data class OnMediaSelected(val media: ProductMediaContent) : WaitListScreenEvent()

    data object LoadNextPage : WaitListScreenEvent()

    /**
     * Carries a favorite flag separate from the product itself.
     */
    data class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) : WaitListScreenEvent()

    data class SubscribeClick(val product: MainProductModel) : WaitListScreenEvent()

    data class UnsubscribeClick(val product: MainProductModel) : WaitListScreenEvent()


    data object OnStop : WaitListScreenEvent()

    data object OnStart : WaitListScreenEvent()

    data class OnAdvInfoClick(val advInfo: AdvInfoModel) : WaitListScreenEvent()

    data object OpenCartClick : WaitListScreenEvent()

    data object OnBackClick : WaitListScreenEvent()
}
