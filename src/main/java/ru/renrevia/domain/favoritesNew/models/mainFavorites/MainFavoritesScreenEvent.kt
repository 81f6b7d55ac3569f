/*
 * Sealed set of inputs the favorites screen sends to its handler: lifecycle steps, navigation
 * taps, per-product actions, list and media picks, refresh, paging and banner clicks. Cases
 * without data are singleton objects, so a handler can match them with `is` or by identity. Cases
 * with data are plain classes, not data classes, so two events holding the same product are not
 * equal.
 */
package ru.renrevia.domain.favoritesNew.models.mainFavorites

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.favoritesNew.models.FavHorizontalListModel

sealed class MainFavoritesScreenEvent {

    object OnInit : MainFavoritesScreenEvent()
    object OnStart : MainFavoritesScreenEvent()
    object OnStop : MainFavoritesScreenEvent()
    object OnResume : MainFavoritesScreenEvent()
    object OpenCartClick : MainFavoritesScreenEvent()

    object OpenSearchHistory : MainFavoritesScreenEvent()

    object OpenSpeechRecognizer : MainFavoritesScreenEvent()

    object OpenBarcodeScanner : MainFavoritesScreenEvent()

    object OpenCreateNewList : MainFavoritesScreenEvent()

    object OpenSortDialog : MainFavoritesScreenEvent()

    /**
     * Each per-product event carries the MainProductModel the user acted on.
     */
    class OnProductClick(val product: MainProductModel) : MainFavoritesScreenEvent()

    class OnFavListClick(val model: FavHorizontalListModel) : MainFavoritesScreenEvent()

    class AddToCartClick(val product: MainProductModel) : MainFavoritesScreenEvent()

    class DeleteFavoriteProduct(val product: MainProductModel) : MainFavoritesScreenEvent()

    class SubscribeClick(val product: MainProductModel) : MainFavoritesScreenEvent()

    class UnsubscribeClick(val product: MainProductModel) : MainFavoritesScreenEvent()

    class OnMediaSelected(val content: ProductMediaContent) : MainFavoritesScreenEvent()


    /**
     * Refresh and next-page requests carry no page number or cursor.
     */
    object OnRefresh : MainFavoritesScreenEvent()

    object LoadNextPage : MainFavoritesScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MainFavoritesScreenEvent()
}
