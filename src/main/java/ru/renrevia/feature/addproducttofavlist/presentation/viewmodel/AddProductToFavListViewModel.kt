/*
 * Backs the screen that adds a product to a favorite list. On creation it loads the user's lists
 * into the view state and takes the cached product id once. Events then store the product through
 * the repository and announce success on the global event bus, close the screen, or cache the id
 * again before opening list creation.
 */
package ru.renrevia.feature.addproducttofavlist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListScreenAction
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListScreenEvent
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListViewState
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavListModel
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AddProductToFavListViewModel(private val favoriteRepository: IFavoriteRepository) :
    BaseSharedViewModel<AddProductToFavListViewState, AddProductToFavListScreenAction, AddProductToFavListScreenEvent>(
        AddProductToFavListViewState(isLoading = true, favLists = listOf()),
    ) {

    init {
        viewModelScope.launch {
            // A failed request and a null result both give an empty list, so the screen shows no
            // lists rather than an error; missing fields fall back to empty strings and a count of
            // 0.
            val favLists = favoriteRepository.getFavoriteLists().getOrNull()?.map {
                FavListModel(
                    it.favoriteListId ?: "",
                    it.goodsCount ?: 0,
                    it.name ?: ""
                )
            } ?: listOf()
            // Loading ends whether or not the request succeeded.
            state.value = state.value.copy(
                isLoading = false,
                favLists = favLists,
            )
        }
    }

    // Read once at construction; the repository drops the cached id on read.
    private val cachedProductId: String? = favoriteRepository.getAndRemoveCachedAddToFavProductId()

    override fun onEvent(event: AddProductToFavListScreenEvent) {
        when (event) {
            is AddProductToFavListScreenEvent.AddProductToFavList -> {
                viewModelScope.launch {
                    val analyticsInfoRequest = buildAnalyticInfoRequest(analyticInfoPages = AnalyticsInfoPages.FAVORITES)
                    // The cached id, or an empty string if none was cached, goes first, with the
                    // event's productId as the only list element.
                    val res = favoriteRepository.putFavorite(cachedProductId ?: "", listOf(event.productId), analyticsInfoRequest)
                    // A Result is either a success or a failure, so exactly one of these two
                    // branches runs and the screen closes either way; only success broadcasts the
                    // added item.
                    if (res.isSuccess) {
                        val data = FavoritesListDataModel(event.productId, event.productName)
                        EventBus.send(GlobalEvent.SuccessAddToFavEvent(data))
                        CommonNavigator.navigateBack()
                    }
                    if (res.exceptionOrNull() != null) {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            AddProductToFavListScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }

            AddProductToFavListScreenEvent.CreateNewList -> {
                // Reading the id at construction removed it from the cache, so it is stored again
                // for the list-creation flow to find; a missing id is saved as an empty string.
                favoriteRepository.saveInCacheAddToFavProductId(cachedProductId ?: "")
                CommonNavigator.navigate(Route.CreateNewList(isGoodsEmpty = false), true)
            }
        }
    }
}
