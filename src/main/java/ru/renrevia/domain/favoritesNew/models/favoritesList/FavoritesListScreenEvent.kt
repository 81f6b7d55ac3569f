/*
 * Lists the user and lifecycle inputs for the favorites list screen, from resume and back presses
 * to cart, subscription, paging, sorting and list management. Objects mark inputs that need no
 * data. Classes carry the product, media, ad info or flag their handling needs.
 */
package ru.renrevia.domain.favoritesNew.models.favoritesList

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class FavoritesListScreenEvent {
    object OnResume : FavoritesListScreenEvent()
    object OnBackClick : FavoritesListScreenEvent()
    /**
     * Each product-bearing event holds the MainProductModel it concerns.
     */
    class DeleteFavoriteProduct(val product: MainProductModel) : FavoritesListScreenEvent()
    object OpenCartClick : FavoritesListScreenEvent()
    class AddToCartClick(val product: MainProductModel) : FavoritesListScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : FavoritesListScreenEvent()
    class SubscribeClick(val product: MainProductModel) : FavoritesListScreenEvent()
    object LoadNextPage : FavoritesListScreenEvent()
    object OnOptionsClick : FavoritesListScreenEvent()
    object OpenDeleteList : FavoritesListScreenEvent()
    object CloseDeleteList : FavoritesListScreenEvent()
    object CloseOptionsDialog : FavoritesListScreenEvent()
    /**
     * This is the only event carrying a Boolean, so one type covers both deletion variants.
     */
    class DeleteFavList(val withGoods: Boolean) : FavoritesListScreenEvent()
    class OnProductClick(val product: MainProductModel) : FavoritesListScreenEvent()
    object OpenSortDialog : FavoritesListScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : FavoritesListScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : FavoritesListScreenEvent()
    object AddGoodsFromMainList : FavoritesListScreenEvent()
    object OpenChangeListName : FavoritesListScreenEvent()
    object OpenChangeGoods : FavoritesListScreenEvent()
}
