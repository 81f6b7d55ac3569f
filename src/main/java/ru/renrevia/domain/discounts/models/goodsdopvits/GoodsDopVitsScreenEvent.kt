/*
 * Models screen input as a closed set of events. Argument-free inputs are singleton objects, and
 * the others are classes that carry the product, banner, filter or media item they refer to.
 * Because the hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package ru.renrevia.domain.discounts.models.goodsdopvits

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class GoodsDopVitsScreenEvent {
    object OnStart : GoodsDopVitsScreenEvent()
    object OnStop : GoodsDopVitsScreenEvent()
    object OnBackClick : GoodsDopVitsScreenEvent()
    object OpenFilterDialog : GoodsDopVitsScreenEvent()
    object OpenSortDialog : GoodsDopVitsScreenEvent()
    object OpenCartClick : GoodsDopVitsScreenEvent()
    object ClearFiltersClick : GoodsDopVitsScreenEvent()
    /**
     * These are plain classes, not data classes, so equality is by identity: two events built from
     * the same product are not equal.
     */
    class AddToCartClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class SubscribeClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class SelectProductClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    object LoadNextPage : GoodsDopVitsScreenEvent()
    /**
     * The flag travels alongside the product, and nothing here reads or checks it.
     */
    class ToggleFavoriteClick(
        val isToggleEnabled: Boolean,
        val product: MainProductModel,
    ) : GoodsDopVitsScreenEvent()
    class OnAdvInfoClick(val advInfo : AdvInfoModel) : GoodsDopVitsScreenEvent()
    class OnProductClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class OnAppliedFilterClick(val model: AppliedFilterVT) : GoodsDopVitsScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : GoodsDopVitsScreenEvent()
}
