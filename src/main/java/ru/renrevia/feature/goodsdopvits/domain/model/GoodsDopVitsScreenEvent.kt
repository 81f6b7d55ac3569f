/*
 * Lists the inputs the GoodsDopVits product list screen can send to its handler: back and cart
 * navigation, filter and sort dialogs, applied-filter and media taps, AdvInfo clicks, start and
 * stop, paging, and actions on a single product. Objects carry no data. Classes carry the product,
 * filter, media or AdvInfo value that the handler acts on.
 */
package ru.renrevia.feature.goodsdopvits.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class GoodsDopVitsScreenEvent() {
    object OnBackClick : GoodsDopVitsScreenEvent()
    object OpenCartClick : GoodsDopVitsScreenEvent()

    object OpenFilterDialog : GoodsDopVitsScreenEvent()
    object OpenSortDialog : GoodsDopVitsScreenEvent()
    object ClearFiltersClick : GoodsDopVitsScreenEvent()

    // Applied filters
    class OnAppliedFilterClick(val appliedFilter: AppliedFilterVT) : GoodsDopVitsScreenEvent()

    class OnMediaSelected(val media: ProductMediaContent) : GoodsDopVitsScreenEvent()


    class OnAdvInfoClick(val advInfo: AdvInfoModel) : GoodsDopVitsScreenEvent()

    object OnStart : GoodsDopVitsScreenEvent()
    object OnStop : GoodsDopVitsScreenEvent()

    /**
     * Carries no page number or cursor, so the handler must track paging itself.
     */
    object LoadNextPage : GoodsDopVitsScreenEvent()
    class OnProductClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class SubscribeClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
    /**
     * Sends the favorite flag together with the product, so the handler receives the wanted state
     * directly.
     */
    class ToggleFavoriteClick(
        val product: MainProductModel,
        val isFavorite: Boolean,
    ) : GoodsDopVitsScreenEvent()

    class SelectProductClick(val product: MainProductModel) : GoodsDopVitsScreenEvent()
}
