/*
 * Lets the user pick one of their favourite lists for a pending item and adds the item there.
 * Construction starts loading the lists into the view state and also takes the cached
 * add-to-favourites value out of the repository into userId. handleEvent then does one of three
 * things: it puts that value into the chosen list, closes the screen, or hands the value back to
 * the cache before opening the list-creation screen, whose view model reads it the same way.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListScreenAction
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListScreenEvent
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListViewState
import ru.renrevia.feature.favoriteslist.domain.model.FavListModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AddProductToFavListViewModel :
    BaseSharedViewModel<AddProductToFavListViewState, AddProductToFavListScreenAction, AddProductToFavListScreenEvent>(
        AddProductToFavListViewState()
    ) {

    private val favoriteRepository: IFavoriteRepository = Inject.instance<IFavoriteRepository>()

    init {
        viewModelScope.launch {
            // A failed load becomes null here and ends as an empty list, so loading stops either
            // way and no error is shown.
            val response = favoriteRepository.getFavoriteLists().getOrNull()
            val favLists = response?.map {
                // Missing fields get defaults: a null id or name becomes an empty string, and a
                // null goodsCount becomes 0.
                FavListModel(
                    it.favoriteListId.orEmpty(),
                    it.goodsCount ?: 0,
                    it.name.orEmpty()
                )
            }.orEmpty()
            updateState(
                (currentState).copy(
                    isLoading = false,
                    favLists = favLists
                )
            )
        }
    }

    /**
     * The value is read once per view model, and the getAndRemove call clears the cache, so
     * another screen sees it only if it is saved again, as CreateNewList below does.
     */
    private val userId = favoriteRepository.getAndRemoveCachedAddToFavProductId()

    fun handleEvent(viewEvent: AddProductToFavListScreenEvent) {
        when (viewEvent) {
            is AddProductToFavListScreenEvent.AddProductToFavList -> {
                val listId = viewEvent.listId
                val listName = viewEvent.listName
                viewModelScope.launch {
                    val initPage = AnalyticsInfoPages.FAVORITES
                    val analyticsInfo =
                        buildAnalyticInfoRequest(
                            1,
                            analyticInfoPages = initPage
                        )
                    // Only the chosen list id is sent. On success, the list id and name go out on
                    // the EventBus before the screen closes; on failure, the screen closes without
                    // any event or error state.
                    favoriteRepository.putFavorite(
                        userId.orEmpty(),
                        listOf(listId),
                        analyticsInfo
                    ).onSuccess {
                        EventBus.send(
                            GlobalEvent.SuccessAddToFavEvent(
                                FavoritesListDataModel(
                                    listId,
                                    listName
                                )
                            )
                        )
                        CommonNavigator.navigateBack()
                    }.onFailure {
                        CommonNavigator.navigateBack()
                    }
                }
            }

            AddProductToFavListScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }

            AddProductToFavListScreenEvent.CreateNewList -> {
                // This puts the consumed value back in the cache, because CreateNewListViewModel
                // reads and removes it at construction and needs it to add the item to the list it
                // creates.
                favoriteRepository.saveInCacheAddToFavProductId(userId.orEmpty())
                CommonNavigator.navigate(Route.CreateNewList(false), true)
            }
        }
    }
}
