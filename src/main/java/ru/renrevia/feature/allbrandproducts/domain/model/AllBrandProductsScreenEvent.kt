/*
 * Lists, as a closed set of subclasses, the user inputs the all-brand-products screen can send, so
 * a when over them can be exhaustive without an else branch. Inputs that act on one item carry
 * that product, media, advertising info or filter as a field. The rest are singleton objects with
 * no payload.
 */
package ru.renrevia.feature.allbrandproducts.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class AllBrandProductsScreenEvent {
    class ToggleFavoriteClick(
        val product: MainProductModel,
        val isFavorite: Boolean
    ) : AllBrandProductsScreenEvent()

    class SubscribeClick(
        val product: MainProductModel
    ) : AllBrandProductsScreenEvent()

    class UnsubscribeClick(
        val product: MainProductModel
    ) : AllBrandProductsScreenEvent()

    class OnProductClick(val product: MainProductModel) : AllBrandProductsScreenEvent()

    /**
     * A singleton, so every next-page request is the same instance: it carries no page number or
     * cursor.
     */
    object LoadNextPage : AllBrandProductsScreenEvent()

    class OnMediaSelected(val media: ProductMediaContent) : AllBrandProductsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : AllBrandProductsScreenEvent()

    object OnBackClick : AllBrandProductsScreenEvent()

    class SelectProductClick(val product: MainProductModel) : AllBrandProductsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : AllBrandProductsScreenEvent()

    object OpenCartClick : AllBrandProductsScreenEvent()

    object OpenFilterDialog : AllBrandProductsScreenEvent()

    object OpenSortDialog : AllBrandProductsScreenEvent()

    object ClearFiltersClick : AllBrandProductsScreenEvent()

    class OnAppliedFilterClick(
        val filter: AppliedFilterVT
    ) : AllBrandProductsScreenEvent()
}
