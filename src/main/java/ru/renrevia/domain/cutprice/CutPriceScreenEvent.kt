/*
 * Lists the lifecycle and user events the cut-price product list screen can send, as subtypes of
 * one sealed class so a handler's when can cover every case. Events with no data are singleton
 * objects. Events tied to a product, media item, banner or applied filter are classes that carry
 * that item.
 */
package ru.renrevia.domain.cutprice

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class CutPriceScreenEvent {
    /**
     * Being objects, OnStart and OnStop each have one shared instance with no payload.
     */
    object OnStart : CutPriceScreenEvent()
    object OnStop : CutPriceScreenEvent()

    /**
     * The payload classes here are not data classes, so two events with the same payload are still
     * different objects under equals.
     */
    class OnMediaSelected(val content: ProductMediaContent) : CutPriceScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : CutPriceScreenEvent()
    object ClearFiltersClick : CutPriceScreenEvent()
    object LoadNextPage : CutPriceScreenEvent()
    object OnBackClick : CutPriceScreenEvent()
    object OpenCartClick : CutPriceScreenEvent()
    class AddToCartClick(val product: MainProductModel) : CutPriceScreenEvent()
    class OnProductClick(val product: MainProductModel) : CutPriceScreenEvent()
    class SubscribeClick(val product: MainProductModel) : CutPriceScreenEvent()

    class UnsubscribeClick(val product: MainProductModel) : CutPriceScreenEvent()

    object OpenSortDialog : CutPriceScreenEvent()

    object OpenFilterDialog : CutPriceScreenEvent()
    class SelectProductClick(val product: MainProductModel) : CutPriceScreenEvent()
    /**
     * Carries the applied-filter entry the user tapped.
     */
    class OnAppliedFilterClick(val model: AppliedFilterVT) : CutPriceScreenEvent()
    /**
     * Carries the favorite flag together with the product it applies to.
     */
    class ToggleFavoriteClick(val favorite: Boolean, val product: MainProductModel) :
        CutPriceScreenEvent()
}
