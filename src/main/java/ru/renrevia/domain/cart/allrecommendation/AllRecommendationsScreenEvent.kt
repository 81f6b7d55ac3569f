/*
 * Closed set of user inputs for the all-recommendations product list: back and cart navigation,
 * product taps, favorite and subscription toggles, add-to-cart, selection, media and ad info taps,
 * and a next-page request. Most events carry the MainProductModel they refer to, so the handler
 * needs no lookup by list position. Because the class is sealed, a when over it can be exhaustive.
 */
package ru.renrevia.domain.cart.allrecommendation

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class AllRecommendationsScreenEvent {

    object OnBackClick : AllRecommendationsScreenEvent()

    class OnProductClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    /**
     * Carries a favorite flag alongside the product; the code here does not show whether it is the
     * current state or the requested one.
     */
    class ToggleFavoriteClick(
        val isFavorite: Boolean,
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class AddToCartClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel,
    ) : AllRecommendationsScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class SelectProductClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class OnMediaSelected(
        val content: ProductMediaContent
    ) : AllRecommendationsScreenEvent()

    class OnAdvInfoClick(
        val advInfo: AdvInfoModel
    ) : AllRecommendationsScreenEvent()

    object OpenCartClick : AllRecommendationsScreenEvent()

    /**
     * Запрос "догрузить следующую страницу".
     */
    object LoadNextPage : AllRecommendationsScreenEvent()
}
