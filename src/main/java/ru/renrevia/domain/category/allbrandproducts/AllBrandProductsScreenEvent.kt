/*
 * Lists every user or lifecycle event the all-brand-products screen can send to its handler as one
 * sealed hierarchy, so a when over it can be exhaustive. Payload-free events are singleton
 * objects, and events that need data carry a product, filter, banner or media value.
 */
package ru.renrevia.domain.category.allbrandproducts

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * Subtypes with payloads are plain classes, not data classes, so two events with the same product
 * compare unequal and print without their fields.
 */
sealed class AllBrandProductsScreenEvent {

    class AddToCartClick(val product: MainProductModel) : AllBrandProductsScreenEvent()

    object ClearFiltersClick : AllBrandProductsScreenEvent()

    object LoadNextPage : AllBrandProductsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : AllBrandProductsScreenEvent()

    class OnAppliedFilterClick(val model: AppliedFilterVT) : AllBrandProductsScreenEvent()

    object OnBackClick : AllBrandProductsScreenEvent()

    class OnMediaSelected(val content: ProductMediaContent) : AllBrandProductsScreenEvent()

    class OnProductClick(val product: MainProductModel) : AllBrandProductsScreenEvent()

    object OnResume : AllBrandProductsScreenEvent()

    object OpenCartClick : AllBrandProductsScreenEvent()

    object OpenFilterDialog : AllBrandProductsScreenEvent()

    object OpenSortDialog : AllBrandProductsScreenEvent()

    class SelectProductClick(val product: MainProductModel) : AllBrandProductsScreenEvent()

    class SubscribeClick(val product: MainProductModel) : AllBrandProductsScreenEvent()
    /**
     * Sends a favorite flag together with the product, so the handler gets both without looking up
     * the product's state.
     */
    class ToggleFavoriteClick(val isFavorite: Boolean, val product: MainProductModel) : AllBrandProductsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : AllBrandProductsScreenEvent()
}
