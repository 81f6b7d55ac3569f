/*
 * Closed set of events the subcategory products screen can send. They cover the start and stop
 * lifecycle, opening search history, sort, filter, scanner, speech and cart screens, paging and
 * filter changes. They also cover actions on a product, brand, advertising info or media item.
 * Being sealed, a when over these events can be checked for exhaustiveness.
 */
package ru.renrevia.feature.subcategoryproducts.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class SubcategoryProductsScreenEvent {
    /**
     * Events without data are singleton objects, matched by identity. Events with data are plain,
     * non-data classes, so two instances with the same product are not equal.
     */
    object OnStart : SubcategoryProductsScreenEvent()
    object OnStop : SubcategoryProductsScreenEvent()
    object OpenSearchHistory : SubcategoryProductsScreenEvent()
    object OpenSortDialog : SubcategoryProductsScreenEvent()
    object OpenFilterDialog : SubcategoryProductsScreenEvent()
    object OpenBarcodeScanner : SubcategoryProductsScreenEvent()
    object OpenCartClick : SubcategoryProductsScreenEvent()
    object ClearFiltersClick : SubcategoryProductsScreenEvent()
    /**
     * Requests the next page of products for the list.
     */
    object LoadNextPage : SubcategoryProductsScreenEvent()
    class OnAppliedFilterClick(val filter: AppliedFilterVT) : SubcategoryProductsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    /**
     * Carries an isFavorite flag in addition to the product.
     */
    class ToggleFavoriteClick (val product: MainProductModel, val isFavorite: Boolean) : SubcategoryProductsScreenEvent()
    class SubscribeClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class SelectProductClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    object OpenSpeechRecognizer : SubcategoryProductsScreenEvent()
    class OnProductClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class OnBrandClick(val brand: BrandInSearchModel) : SubcategoryProductsScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : SubcategoryProductsScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : SubcategoryProductsScreenEvent()
    object OnBackClick : SubcategoryProductsScreenEvent()

}
