/*
 * Sealed set of inputs that the favorites list screen can receive. Product events carry the
 * MainProductModel they concern, OnMediaSelected carries a ProductMediaContent and OnAdvInfoClick
 * carries an AdvInfoModel. Every other event has no data.
 */
package ru.renrevia.feature.favoriteslist.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

internal sealed class FavoritesListScreenEvent {
    class OnMediaSelected(val mediaContent: ProductMediaContent) : FavoritesListScreenEvent()
    class AddToCartClick(val product: MainProductModel) : FavoritesListScreenEvent()
    class DeleteFavoriteProduct(val product: MainProductModel) : FavoritesListScreenEvent()
    class SubscribeClick(val product: MainProductModel) : FavoritesListScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : FavoritesListScreenEvent()
    /**
     * Events without data are declared as plain objects, so one shared instance stands for each of
     * them and they can be matched by identity.
     */
    object OpenSortDialog : FavoritesListScreenEvent()
    object AddGoodsFromMainList : FavoritesListScreenEvent()
    object OpenCartClick : FavoritesListScreenEvent()
    object LoadNextPage : FavoritesListScreenEvent()
    class OnProductClick(val product: MainProductModel) : FavoritesListScreenEvent()
    object OnResume : FavoritesListScreenEvent()
    object OnBackClick : FavoritesListScreenEvent()
    object OnOptionsClick : FavoritesListScreenEvent()
    object OpenChangeListName : FavoritesListScreenEvent()
    object OpenChangeGoods : FavoritesListScreenEvent()
    object OpenDeleteList : FavoritesListScreenEvent()
    object CloseDeleteList : FavoritesListScreenEvent()
    /**
     * Unlike the other events without data, this is a class, so each construction makes a new
     * value that is not equal to any other.
     */
    class DeleteFavList : FavoritesListScreenEvent()
    object CloseOptionsDialog : FavoritesListScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : FavoritesListScreenEvent()
}
