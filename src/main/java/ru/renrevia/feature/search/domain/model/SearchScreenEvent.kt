/*
 * Lists every input the search screen can raise: lifecycle callbacks, back and paging, dialog
 * openers, and taps on filters, brands, banners and media. It also covers cart, favorite and
 * subscription actions on products. Product actions come in two parallel sets. One takes
 * MainProductModel, the type in SearchViewState.productPairs. The other takes ShortProductModel,
 * the type in horizontalListGoods.
 */
package ru.renrevia.feature.search.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class SearchScreenEvent {
    /**
     * Argument-free events are singletons, so a handler can match them by identity.
     */
    object ClearFiltersClick : SearchScreenEvent()
    object OnPause : SearchScreenEvent()
    object OnResume : SearchScreenEvent()
    object OnStart : SearchScreenEvent()
    object OnStop : SearchScreenEvent()
    object OnBackClick : SearchScreenEvent()
    /**
     * Plain classes like this one compare by identity, so two events with the same payload are
     * never equal.
     */
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : SearchScreenEvent()
    /**
     * It carries no page number or cursor, so its receiver alone decides what to fetch next.
     */
    object LoadNextPage : SearchScreenEvent()

    object OpenSearchHistory : SearchScreenEvent()
    object OpenSortDialog : SearchScreenEvent()
    object OpenFilterDialog : SearchScreenEvent()
    class SelectProductClick(val product: MainProductModel) : SearchScreenEvent()
    class OnProductClick(val product: MainProductModel) : SearchScreenEvent()
    class OnAppliedFilterClick(val appliedFilter: AppliedFilterVT) : SearchScreenEvent()
    class OnBrandClick(val brand: BrandInSearchModel) : SearchScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : SearchScreenEvent()
    class SubscribeClick(val product: MainProductModel) : SearchScreenEvent()

    class AddToCartClick(val product: MainProductModel) : SearchScreenEvent()
    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) :
        SearchScreenEvent()

    /**
     * OpenCartClick and GoToCart carry nothing, so only the subtype tells them apart.
     */
    object OpenCartClick : SearchScreenEvent()

    object GoToCart : SearchScreenEvent()

    class UnsubscribeClick(val product: MainProductModel) : SearchScreenEvent()

    /**
     * Each Horizontal variant mirrors a main-list event but takes a ShortProductModel instead.
     */
    class OnHorizontalProductClick(val product: ShortProductModel) : SearchScreenEvent()

    class SelectHorizontalProductClick(val product: ShortProductModel) : SearchScreenEvent()

    /**
     * This has the same payload type as OnMediaSelected, so only the subtype shows which list the
     * media came from.
     */
    class OnHorizontalMediaSelected(val media: ProductMediaContent) : SearchScreenEvent()

    class AddToCartHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()

    class SubscribeHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()

    class UnsubscribeHorizontalClick(val product: ShortProductModel) : SearchScreenEvent()
}
