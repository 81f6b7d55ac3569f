/*
 * Handles a tap on a product's favourite button: a product already in favourites is removed;
 * otherwise it is saved directly, or, when favourite lists exist, passed to a list picker. The
 * picker path stores the mapped lists and the product id in LordeniaServices temporary
 * repositories, then emits on navToChooseFavList. Work runs in coroutines on Dispatchers.Default,
 * and callBack runs only after a successful save or delete.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.renrevia.data.favorites.converter.toDomain
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.models.FavoriteClickModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.managers.favlistsmanager.IFavoritesManager
import ru.renrevia.utils.services.LordeniaServices

class FavoriteManager(
    private val favoriteRepository: IFavoriteRepository
): IFavoritesManager {

    /**
     * With no replay or buffer, emit waits until every current subscriber takes the event, and an
     * event emitted with no subscriber is dropped.
     */
    private val _navToChooseFavList = MutableSharedFlow<Unit>()
    override val navToChooseFavList: SharedFlow<Unit> = _navToChooseFavList.asSharedFlow()

    override fun onFavClick(
        favoriteClickModel: FavoriteClickModel,
        callBack: () -> Unit
    ) {
        // Each tap gets a new scope, so onFavClick returns at once and callBack later runs on a
        // Default-dispatcher thread.
        CoroutineScope(Dispatchers.Default).launch {
            if (favoriteClickModel.isFav) deleteProductFromFav(favoriteClickModel, callBack)
            else {
                // With existing favorite lists the user picks a list; otherwise the product is saved directly
                val favLists = favoriteRepository.getFavoriteLists().getOrNull().orEmpty()
                    .map { it.toDomain(LordeniaServices.resourceService.getMRString()) }
                // A failed fetch becomes null, then an empty list, so the product is saved
                // directly as if no lists existed.
                if (favLists.isNotEmpty()) {
                    LordeniaServices.favoriteListTmpRepo.saveValue(favLists)
                    navigateToSaveInListBottomSheet(favoriteClickModel.itemId)
                }
                else saveProductToFav(favoriteClickModel, callBack)
            }
        }
    }

    private fun navigateToSaveInListBottomSheet(itemId: String) {
        // The id is stored before the emit, so it is already in place when subscribers are
        // notified.
        LordeniaServices.productIdTmpRepo.saveValue(ProductTmpModel(id = itemId))
        CoroutineScope(Dispatchers.Default).launch {
            _navToChooseFavList.emit(Unit)
        }
    }

    private suspend fun saveProductToFav(favoriteClickModel: FavoriteClickModel, callBack: () -> Unit) {
        // No list id is passed here, and callBack is left uncalled when the save fails.
        favoriteRepository.putFavorite(favoriteClickModel.itemId, null, analyticsInfo(favoriteClickModel))
            .onSuccess { data ->
                callBack.invoke()
            }
    }

    private suspend fun deleteProductFromFav(favoriteClickModel: FavoriteClickModel, callBack: () -> Unit) {
        // The callback fires once the product is removed.
        favoriteRepository.deleteProductFromFavorite(favoriteClickModel.itemId, favoriteClickModel.listId, analyticsInfo(favoriteClickModel))
            .onSuccess {
                callBack.invoke()
            }
    }

    /** The click's page and position as the live favourites repository takes them (no page: the position alone). */
    private fun analyticsInfo(favoriteClickModel: FavoriteClickModel): AnalyticInfoRequest =
        favoriteClickModel.page?.let { AnalyticsInfoFactory.createAnalyticsInfo(it, favoriteClickModel.index) }
            ?: AnalyticInfoRequest(pageType = null, indexNumber = favoriteClickModel.index)

}
