package ru.renrevia.utils.managers.favlistsmanager

import kotlinx.coroutines.flow.SharedFlow
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.FavoriteClickModel
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.updateProductFavState

/**
 * Emissions on navToChooseFavList carry no data, only the event itself.
 */
interface IFavoritesManager {
    val navToChooseFavList: SharedFlow<Unit>
    fun onFavClick(favoriteClickModel: FavoriteClickModel, callBack: () -> Unit)

    /**
     * A product list's favourite button: the product goes to favourites through [onFavClick]; once saved, callBack
     * gets the list with its flag set (when the user first picks a list, onFavClick calls nothing back). The analytics
     * position is the product's place in the list, from 1, as in `favorites.IFavoritesManager`.
     */
    fun addToFavAndGetModifiedMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: List<MainProductModel>,
        callBack: (List<MainProductModel>) -> Unit
    ) = onFavClick(
        FavoriteClickModel(itemId = model.id, page = place, index = productForModification.indexOf(model) + 1, isFav = false)
    ) { callBack(productForModification.updateProductFavState(model.id, true)) }

    /** The same for removing the product from favourites. */
    fun deleteFromFavAndGetModifiedMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: List<MainProductModel>,
        callBack: (List<MainProductModel>) -> Unit
    ) = onFavClick(
        FavoriteClickModel(itemId = model.id, page = place, index = productForModification.indexOf(model) + 1, isFav = true)
    ) { callBack(productForModification.updateProductFavState(model.id, false)) }

    /**
     * A favourites list's remove button: the product leaves favourites through [onFavClick]; once removed,
     * callBack gets the list without it (a favourites list shows only favourites).
     */
    fun deleteFromFavAndGetModifiedFavoriteProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: List<MainProductModel>,
        callBack: (List<MainProductModel>) -> Unit
    ) = onFavClick(
        FavoriteClickModel(itemId = model.id, page = place, index = productForModification.indexOf(model) + 1, isFav = true)
    ) { callBack(productForModification.filter { it.id != model.id }) }

    /** The manager holds nothing of a screen, so a screen's end releases nothing here. */
    fun onDestroy() {}
}
