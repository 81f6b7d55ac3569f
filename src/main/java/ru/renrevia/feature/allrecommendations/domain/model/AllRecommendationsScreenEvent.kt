/*
 * Lists every user interaction the all-recommendations screen can report. Product events carry the
 * MainProductModel they target, and ToggleFavoriteClick also carries the requested favorite state.
 * Events that need no data are singleton objects.
 */
package ru.renrevia.feature.allrecommendations.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class AllRecommendationsScreenEvent {

    class ToggleFavoriteClick(
        val product: MainProductModel,
        val addToFavorite: Boolean
    ) : AllRecommendationsScreenEvent()

    class OnProductClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    /**
     * The ad info may be null, so handlers must cope with a click that carries no ad data.
     */
    class OnAdvInfoClick(
        val advInfo: AdvInfoModel?
    ) : AllRecommendationsScreenEvent()

    class SelectProductClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    object OpenCartClick : AllRecommendationsScreenEvent()

    object OnBackClick : AllRecommendationsScreenEvent()

    /**
     * Asks for the next page of the list; it carries no page index.
     */
    object LoadNextPage : AllRecommendationsScreenEvent()

    class AddToCartClick(
        val product: MainProductModel
    ) : AllRecommendationsScreenEvent()

    class OnMediaSelected(
        val mediaContent: ProductMediaContent
    ) : AllRecommendationsScreenEvent()

}
