/*
 * Defines the closed set of vendor search screen events, so a when over them can be exhaustive.
 * Events without a payload are data objects, each a single instance. The rest are data classes
 * that carry the MainProductModel, AdvInfoModel or ProductMediaContent they concern, and they
 * compare by value.
 */
package ru.renrevia.feature.vendorsearch.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class VendorSearchScreenEvent {
    data object OnBackClick : VendorSearchScreenEvent()

    data object OpenSortDialog : VendorSearchScreenEvent()

    data object LoadNextPage : VendorSearchScreenEvent()

    data object OpenCartClick : VendorSearchScreenEvent()

    data class SubscribeClick(val product: MainProductModel) : VendorSearchScreenEvent()

    data class UnsubscribeClick(val product: MainProductModel) : VendorSearchScreenEvent()

    data class SelectProductClick(val product: MainProductModel) : VendorSearchScreenEvent()

    data class AddToCartClick(val product: MainProductModel) : VendorSearchScreenEvent()

    /**
     * Equality covers both the product and the requested favorite flag.
     */
    data class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) :
        VendorSearchScreenEvent()

    data class OnAdvInfoClick(val advInfo: AdvInfoModel) : VendorSearchScreenEvent()

    data class OnProductClick(val product: MainProductModel) : VendorSearchScreenEvent()

    data class OnMediaSelected(val media: ProductMediaContent) : VendorSearchScreenEvent()
}
