/*
 * Sealed set of events for the subcategory products screen, covering navigation, product actions,
 * filter and sort dialogs, search inputs, brand selection, lifecycle and paging. Argument-free
 * cases are singleton objects, and the rest carry the model they act on. Because the class is
 * sealed, a `when` over it must handle every case or use an else branch.
 */
package ru.renrevia.domain.category.subcategoryproducts

import ru.renrevia.domain.brandpage.BrandInSearchModel
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class SubcategoryProductsScreenEvent {
    object OnBackClick : SubcategoryProductsScreenEvent()
    /**
     * Filter and sort have separate open events, while ClearFiltersClick resets filters in one
     * step.
     */
    object OpenFilterDialog : SubcategoryProductsScreenEvent()

    object OpenCartClick : SubcategoryProductsScreenEvent()
    class SubscribeClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class SelectProductClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class ToggleFavoriteClick(val isFavorite: Boolean, val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class OnProductClick(val product: MainProductModel) : SubcategoryProductsScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : SubcategoryProductsScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : SubcategoryProductsScreenEvent()
    /**
     * Has no payload, unlike OnAppliedFilterClick, which names a single applied filter.
     */
    object ClearFiltersClick : SubcategoryProductsScreenEvent()
    object OpenSortDialog : SubcategoryProductsScreenEvent()

    /**
     * These three singletons each request a different search input: history, barcode scan or
     * speech.
     */
    object OpenSearchHistory : SubcategoryProductsScreenEvent()
    object OpenBarcodeScanner : SubcategoryProductsScreenEvent()
    object OpenSpeechRecognizer : SubcategoryProductsScreenEvent()
    class OnAppliedFilterClick(val model: AppliedFilterVT) : SubcategoryProductsScreenEvent()
    /**
     * OnStart and OnStop mirror the screen's start and stop lifecycle so the handler can react to
     * visibility.
     */
    object OnStart: SubcategoryProductsScreenEvent()
    object OnStop: SubcategoryProductsScreenEvent()
    /**
     * Carries the chosen BrandInSearchModel, the same type listed in the view state's brands.
     */
    class OnBrandClick(val model: BrandInSearchModel): SubcategoryProductsScreenEvent()

    /**
     * Carries no page index, so the handler must track paging position itself.
     */
    object LoadNextPage: SubcategoryProductsScreenEvent()
}
