/*
 * Lists every input the main favorites screen can send: lifecycle moments, paging and refresh,
 * sort, search and cart navigation, and actions on products, ads, media and favorite lists.
 * Singleton objects carry no data, while the classes carry the product, ad info, media or favorite
 * list the user acted on.
 */
package ru.renrevia.feature.favoritesnew.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel

/**
 * The payload subclasses are plain classes, not data classes, so two events built with the same
 * product are compared by identity and are never equal.
 */
sealed class MainFavoritesScreenEvent {
    object OnStart : MainFavoritesScreenEvent()
    object OnStop : MainFavoritesScreenEvent()
    object OnInit: MainFavoritesScreenEvent()
    object OnResume: MainFavoritesScreenEvent()
    object LoadNextPage : MainFavoritesScreenEvent()
    object OnRefresh : MainFavoritesScreenEvent()
    object OpenSortDialog : MainFavoritesScreenEvent()
    object OpenCartClick : MainFavoritesScreenEvent()
    /**
     * OnProductClick, AddToCartClick, UnsubscribeClick, DeleteFavoriteProduct and SubscribeClick
     * all carry the whole MainProductModel rather than just an id.
     */
    class OnProductClick(val product: MainProductModel) : MainFavoritesScreenEvent()
    class AddToCartClick(val product: MainProductModel) : MainFavoritesScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : MainFavoritesScreenEvent()
    class DeleteFavoriteProduct(val product: MainProductModel) : MainFavoritesScreenEvent()
    object OpenSearchHistory : MainFavoritesScreenEvent()
    object OpenBarcodeScanner : MainFavoritesScreenEvent()
    object OpenSpeechRecognizer : MainFavoritesScreenEvent()
    class SubscribeClick(val product: MainProductModel) : MainFavoritesScreenEvent()
    object OpenCreateNewList : MainFavoritesScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MainFavoritesScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : MainFavoritesScreenEvent()
    class OnFavListClick(val favList: FavHorizontalListModel) : MainFavoritesScreenEvent()
}
