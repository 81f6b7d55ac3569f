/*
 * Sealed set of user and lifecycle events the wait-list screen can emit. Because it is sealed, a
 * `when` over these events can be checked for completeness without an else branch.
 */
package ru.renrevia.domain.favoritesNew.models.waitlist

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class WaitListScreenEvent {
    object OnBackClick : WaitListScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : WaitListScreenEvent()

    class OnProductClick(val product: MainProductModel) : WaitListScreenEvent()

    /**
     * The Boolean flag travels with the product, so the handler gets both values in one event.
     */
    class ToggleFavoriteClick(val isToggleEnabled: Boolean, val product: MainProductModel) : WaitListScreenEvent()

    class SubscribeClick(val product: MainProductModel) : WaitListScreenEvent()

    class UnsubscribeClick(val product: MainProductModel) : WaitListScreenEvent()

    object OpenCartClick : WaitListScreenEvent()

    /**
     * OnStop and OnStart are singletons, so every emission shares one instance.
     */
    object OnStop: WaitListScreenEvent()

    object OnStart: WaitListScreenEvent()

    class AddToCartClick(val product: MainProductModel) : WaitListScreenEvent()

    class OnMediaSelected(val content: ProductMediaContent) : WaitListScreenEvent()

    /**
     * Carries no page number, so the handler has to track which page comes next.
     */
    object LoadNextPage : WaitListScreenEvent()
}
