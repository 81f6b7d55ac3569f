package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.favoritesNew.models.FavoritesListDataModel
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListScreenAction
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListScreenEvent
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.removeWhiteSpaceWithSymbolCodeThirteen
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Handles the list-name form. After a successful request, the next step depends on whether a user
 * id is present and on the route's isGoodsEmpty flag.
 */
class CreateNewListViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<CreateNewListViewState, CreateNewListScreenAction, CreateNewListScreenEvent>(
        CreateNewListViewState()
    ) {

    private val favoriteRepository: IFavoriteRepository = Inject.instance()
    /**
     * Typed navigation arguments for this screen, decoded from the saved state.
     */
    private val createRoute: Route.CreateNewList = savedStateHandle.toRoute()
    private val userId = favoriteRepository.getCurrentUserId()

    fun handleEvent(viewEvent: CreateNewListScreenEvent) {
        when (viewEvent) {
            CreateNewListScreenEvent.CloseClick -> CommonNavigator.navigateBack()
            is CreateNewListScreenEvent.OnEmailChanged -> {
                // The typed name is only stored here. The request later reads it from the state,
                // not from an event.
                setViewState(
                    (viewStates.value).copy(
                        listName = viewEvent.text
                    )
                )
            }

            is CreateNewListScreenEvent.CreateNewList -> {
                viewModelScope.launch {
                    // Set before the request, so progress shows while it runs.
                    setViewState(
                        (viewStates.value).copy(
                            isLoading = true
                        )
                    )
                    // The cleaned name is used for the request and is also the name reported in
                    // the success event.
                    val listName = (viewStates.value).listName.removeWhiteSpaceWithSymbolCodeThirteen()
                    favoriteRepository.deleteFavoriteList(listName)
                        .onSuccess { response ->
                            if (userId.orEmpty().isNotEmpty()) {
                                // A null id from the response becomes "".
                                val favListId = response.favoriteListId.orEmpty()
                                viewModelScope.launch {
                                    val initPage = AnalyticsInfoPages.FAVORITES
                                    val analyticsInfo =
                                        AnalyticsInfoFactory.createRequest(
                                            entityId = 1,
                                            initPage = initPage
                                        )
                                    favoriteRepository.addGoodsToLists(
                                        userId = userId.orEmpty(),
                                        listIds = listOf(favListId),
                                        analyticsInfo = analyticsInfo
                                    ).onSuccess {
                                        EventBus.emit(
                                            GlobalEvent.SuccessAddToFavEvent(
                                                FavoritesListDataModel(
                                                    listId = favListId,
                                                    listName = listName
                                                )
                                            )
                                        )
                                        CommonNavigator.navigateBack()
                                    }
                                }
                            } else {
                                val favListId = response.favoriteListId.orEmpty()
                                // Here the name comes from the response, not from the typed text.
                                val favListName = response.name.orEmpty()
                                // The route flag picks the outcome. Without goods, a snackbar
                                // names the new list and the screen closes. Otherwise, horizontal
                                // lists are reloaded and the new list is opened.
                                if (createRoute.isGoodsEmpty) {
                                    EventBus.emit(
                                        GlobalEvent.ShowSuccessSnackbarAfterCreateNewListEvent(
                                            newListName = favListName
                                        )
                                    )
                                    CommonNavigator.navigateBack()
                                } else {
                                    EventBus.emit(
                                        GlobalEvent.ReloadHorizontalListsEvent
                                    )
                                    CommonNavigator.navigator
                                        .navigate(
                                            Route.FavoritesList(
                                                listId = favListId,
                                                listName = favListName,
                                                needNavigateUp = true
                                            ),
                                            true
                                        )
                                }
                            }
                        }.onFailure {
                            // Only a failure of this first request clears isLoading and shows its
                            // message. A null message is shown as "".
                            setViewState(
                                (viewStates.value).copy(
                                    isLoading = false,
                                    error = it.message.orEmpty()
                                )
                            )
                        }
                }
            }
        }
    }
}
