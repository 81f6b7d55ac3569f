/*
 * Lists the bought-before screen's UI events: lifecycle, paging, navigation, cart, favorite,
 * subscription and review actions. Cases with no payload are singletons that match by identity;
 * the rest are plain classes that carry the product, media, ad info or review item involved.
 */
package ru.renrevia.feature.boughtbefore.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class BoughtBeforeScreenEvent {
    object OnBackClick : BoughtBeforeScreenEvent()
    /**
     * This is a plain class, not a data class, so two events with the same product are never
     * equal.
     */
    class SelectProductClick(val product: MainProductModel) : BoughtBeforeScreenEvent()
    object OnStart : BoughtBeforeScreenEvent()
    object OnStop : BoughtBeforeScreenEvent()
    class AddToCartClick(val product: MainProductModel) : BoughtBeforeScreenEvent()
    object LoadNextPage : BoughtBeforeScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : BoughtBeforeScreenEvent()
    class OnProductClick(val product: MainProductModel) : BoughtBeforeScreenEvent()
    /**
     * The favorite flag travels beside the product rather than being read from it.
     */
    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) : BoughtBeforeScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : BoughtBeforeScreenEvent()
    class SubscribeClick(val product: MainProductModel) : BoughtBeforeScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : BoughtBeforeScreenEvent()
    object OpenCartClick : BoughtBeforeScreenEvent()
    class IgnoreReviewClick(val reviewItem: ItemsForReviewItem) : BoughtBeforeScreenEvent()
    class ItemForReviewClick(val reviewItem: ItemsForReviewItem) : BoughtBeforeScreenEvent()
}
