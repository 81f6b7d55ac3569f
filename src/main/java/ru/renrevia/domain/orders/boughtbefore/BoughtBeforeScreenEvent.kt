/*
 * Closed set of user and lifecycle events for the bought-before screen: start and stop, back and
 * cart navigation, product, favorite, subscription, ad and media actions, and paging.
 */
package ru.renrevia.domain.orders.boughtbefore

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class BoughtBeforeScreenEvent {
    /**
     * Data-free events are singletons, so a handler can match them by identity.
     */
    object OnStart : BoughtBeforeScreenEvent()

    object OnStop : BoughtBeforeScreenEvent()

    object OnBackClick : BoughtBeforeScreenEvent()

    object OpenCartClick : BoughtBeforeScreenEvent()

    /**
     * These are plain classes, not data classes, so two events with the same product are never
     * equal.
     */
    class ToggleFavoriteClick(
        val favorite: Boolean,
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class OnProductClick(
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class SelectProductClick(
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class AddToCartClick(
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class SubscribeClick(
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel,
    ) : BoughtBeforeScreenEvent()

    class OnAdvInfoClick(
        val advInfo: AdvInfoModel,
    ) : BoughtBeforeScreenEvent()

    class OnMediaSelected(
        val content: ProductMediaContent,
    ) : BoughtBeforeScreenEvent()

    /**
     * Carries no page number; whoever handles it must track which page comes next.
     */
    object LoadNextPage : BoughtBeforeScreenEvent()
}
