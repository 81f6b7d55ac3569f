/*
 * Lists every event the search-results screen can send as one sealed hierarchy: view clicks,
 * paging, dialogs, cart, favorites and subscriptions, and lifecycle callbacks. Events without data
 * are singleton objects. Events with data are classes holding the product, filter, media or banner
 * they refer to. Most product actions come in pairs: one for the main list, using
 * MainProductModel, and one for the horizontal list, using ShortProductModel.
 */
package ru.renrevia.domain.search.searchresult

import ru.renrevia.domain.brandpage.BrandInSearchModel
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * A when over this sealed class can be exhaustive without an else branch, so each new subclass
 * must be handled by every such exhaustive when.
 */
sealed class SearchScreenEvent {
        //View
        object OpenFilterDialog : SearchScreenEvent()
        object OnBackClick : SearchScreenEvent()
        /**
         * Payload events are plain classes, not data classes, so equality is by reference: two
         * events built with the same product are not equal.
         */
        class AddToCartClick(val product: MainProductModel) : SearchScreenEvent()
        class OnProductClick(val product: MainProductModel) : SearchScreenEvent()
        object OpenSortDialog : SearchScreenEvent()
        object LoadNextPage : SearchScreenEvent()
        class OnAppliedFilterClick(val model: AppliedFilterVT) : SearchScreenEvent()
        object ClearFiltersClick : SearchScreenEvent()
        class SubscribeClick(val product: MainProductModel) : SearchScreenEvent()
        class UnsubscribeClick(val product: MainProductModel) : SearchScreenEvent()
        class ToggleFavoriteClick(val isFavorite: Boolean, val product: MainProductModel) :
            SearchScreenEvent()
        class OnMediaSelected(val content: ProductMediaContent) : SearchScreenEvent()
        object OpenCartClick : SearchScreenEvent()
        class SelectProductClick(val product: MainProductModel) : SearchScreenEvent()
        /**
         * OnStart, OnStop, OnPause and OnResume are lifecycle singletons with no payload, so every
         * reference to each one is the same instance.
         */
        object OnStart : SearchScreenEvent()
        object OnStop : SearchScreenEvent()
        object OpenSearchHistory : SearchScreenEvent()
        class SelectHorizontalProductClick(val model: ShortProductModel) : SearchScreenEvent()
        class OnAdvInfoClick(val advInfo: AdvInfoModel) : SearchScreenEvent()
        class OnBrandClick(val model: BrandInSearchModel) : SearchScreenEvent()
        object OnPause : SearchScreenEvent()
        object OnResume : SearchScreenEvent()
        /**
         * The horizontal-list variants mirror the main-list events but carry ShortProductModel
         * instead of MainProductModel.
         */
        class AddToCartHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()
        class OnHorizontalMediaSelected(val content: ProductMediaContent) : SearchScreenEvent()
        object GoToCart : SearchScreenEvent()
        class SubscribeHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()
        class UnsubscribeHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()
        class OnHorizontalProductClick(val model: ShortProductModel) : SearchScreenEvent()
    }
