/*
 * Lists what the vendor search screen can report: product, banner and media taps, paging, sorting,
 * cart and back navigation. Product events carry the product they concern, and the objects carry
 * no data.
 */
package ru.renrevia.domain.search.vendor

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * This is abstract rather than sealed, so a when over these events cannot be exhaustive and needs
 * an else branch.
 */
abstract class VendorSearchScreenEvent {
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : VendorSearchScreenEvent()
    class OnProductClick(val product: MainProductModel) : VendorSearchScreenEvent()
    class AddToCartClick(val product: MainProductModel) : VendorSearchScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : VendorSearchScreenEvent()
    class SelectProductClick(val product: MainProductModel) : VendorSearchScreenEvent()
    class ToggleFavoriteClick(val enabled: Boolean, val product: MainProductModel) : VendorSearchScreenEvent()
    class SubscribeClick(val product: MainProductModel) : VendorSearchScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : VendorSearchScreenEvent()
    object OnBackClick : VendorSearchScreenEvent()

    /**
     * Holds no page index or cursor, so whoever handles it has to track the paging position.
     */
    object LoadNextPage : VendorSearchScreenEvent()

    object OpenCartClick : VendorSearchScreenEvent()
    object OpenSortDialog : VendorSearchScreenEvent()
}
