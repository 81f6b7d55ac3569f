/*
 * Lists every user input the cut-price screen's view model can receive: lifecycle start and stop,
 * sort and filter dialogs, filter chip removal, back and cart navigation, paging, advertising
 * info, product taps, favorite, subscription and cart actions, and media selection. Singleton
 * objects carry no data. Classes carry the filter, product, advertising info or media item they
 * act on.
 */
package ru.renrevia.feature.cutprice.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class CutPriceScreenEvent {
    object OnStart : CutPriceScreenEvent()
    object OnStop : CutPriceScreenEvent()

    object OpenSortDialog : CutPriceScreenEvent()
    object OpenFilterDialog : CutPriceScreenEvent()
    class OnAppliedFilterClick(val appliedFilter: AppliedFilterVT) : CutPriceScreenEvent()
    object ClearFiltersClick : CutPriceScreenEvent()

    object OnBackClick : CutPriceScreenEvent()
    object OpenCartClick : CutPriceScreenEvent()
    class OnProductClick(val product: MainProductModel) : CutPriceScreenEvent()
    object LoadNextPage : CutPriceScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel): CutPriceScreenEvent()

    class SelectProductClick(val product: MainProductModel) : CutPriceScreenEvent()
    /**
     * The product and the flag travel together in this one event.
     */
    class ToggleFavoriteClick(
        val product: MainProductModel,
        val isFavorite: Boolean
    ) : CutPriceScreenEvent()

    class SubscribeClick(val product: MainProductModel) : CutPriceScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : CutPriceScreenEvent()
    class AddToCartClick(val product: MainProductModel) : CutPriceScreenEvent()

    class OnMediaSelected(val mediaContent: ProductMediaContent): CutPriceScreenEvent()
}
