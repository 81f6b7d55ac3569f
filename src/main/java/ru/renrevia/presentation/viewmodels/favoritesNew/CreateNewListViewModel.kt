/*
 * Backs the screen that names and creates a new favourite list, optionally adding a pending item
 * to it. The typed name stays in the view state until CreateNewList collapses its spaces and asks
 * the repository to create the list. What follows depends on userId, which is taken from the
 * repository cache at construction and cleared there. When it is non-empty, the item is put into
 * the new list and the result is reported as in AddProductToFavListViewModel. Otherwise, the
 * route's isGoodsEmpty flag chooses between a snackbar event with a return and a jump to the new
 * list.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListScreenAction
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListScreenEvent
import ru.renrevia.domain.favoritesNew.models.createnewlist.CreateNewListViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class CreateNewListViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<CreateNewListViewState, CreateNewListScreenAction, CreateNewListScreenEvent>(
        CreateNewListViewState()
    ) {

    private val favoriteRepository: IFavoriteRepository = Inject.instance()
    /**
     * Decodes the navigation arguments this screen was opened with; isGoodsEmpty is read only in
     * the branch without a pending item.
     */
    private val createRoute: Route.CreateNewList = savedStateHandle.toRoute()
    /**
     * Read once here, so the cache is empty afterwards; the create result below branches on
     * whether this value is non-empty.
     */
    private val userId = favoriteRepository.getAndRemoveCachedAddToFavProductId()

    fun handleEvent(viewEvent: CreateNewListScreenEvent) {
        when (viewEvent) {
            CreateNewListScreenEvent.CloseClick -> CommonNavigator.navigateBack()
            is CreateNewListScreenEvent.OnEmailChanged -> {
                // Stores the raw typed text as listName; spaces are collapsed only when the list
                // is created, so the state can differ from what is sent.
                updateState(
                    (currentState).copy(
                        listName = viewEvent.text
                    )
                )
            }

            is CreateNewListScreenEvent.CreateNewList -> {
                viewModelScope.launch {
                    // isBtnLoading is set before the request and is cleared only on the failure
                    // paths; the success paths leave the screen instead.
                    updateState(
                        (currentState).copy(
                            isBtnLoading = true
                        )
                    )
                    // This cleaned name is what gets created and, in the add branch, what is
                    // reported in SuccessAddToFavEvent, rather than the name the server returns.
                    val listName = (currentState).listName.collapseSpaces()
                    favoriteRepository.createFavList(listName)
                        .onSuccess { response ->
                            if (userId.orEmpty().isNotEmpty()) {
                                val favListId = response.favoriteListId.orEmpty()
                                // The add runs in its own coroutine started from the create
                                // result. If it fails, the user stays on this screen with the
                                // error shown while the new list already exists.
                                viewModelScope.launch {
                                    val initPage = AnalyticsInfoPages.FAVORITES
                                    val analyticsInfo =
                                        buildAnalyticInfoRequest(
                                            1,
                                            analyticInfoPages = initPage
                                        )
                                    favoriteRepository.putFavorite(
                                        userId.orEmpty(),
                                        listOf(favListId),
                                        analyticsInfo
                                    ).onSuccess {
                                        EventBus.send(
                                            GlobalEvent.SuccessAddToFavEvent(
                                                FavoritesListDataModel(
                                                    favListId,
                                                    listName
                                                )
                                            )
                                        )
                                        // The button stays in its loading state here because the
                                        // screen is closing.
                                        CommonNavigator.navigateBack()
                                    }.onFailure {
                                        updateState(
                                            (currentState).copy(
                                                isBtnLoading = false,
                                                error = it.message.orEmpty()
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Without a pending item, the server's id and name are used, each
                                // becoming an empty string when null.
                                val favListId = response.favoriteListId.orEmpty()
                                val favListName = response.name.orEmpty()
                                // When isGoodsEmpty is true, a snackbar event carries the new name
                                // and the screen returns. Otherwise, the horizontal lists are told
                                // to reload and the new list's screen is opened, with true passed
                                // as both the route's third argument and navigate's second.
                                if (createRoute.isGoodsEmpty) {
                                    EventBus.send(
                                        GlobalEvent.ShowSuccessSnackbarAfterCreateNewListEvent(
                                            favListName
                                        )
                                    )
                                    CommonNavigator.navigateBack()
                                } else {
                                    EventBus.send(
                                        GlobalEvent.ReloadHorizontalListsEvent
                                    )
                                    CommonNavigator
                                        .navigate(
                                            Route.FavoritesList(
                                                favListId,
                                                favListName,
                                                true
                                            ),
                                            true
                                        )
                                }
                            }
                        }.onFailure {
                            // A failure clears isLoading and shows its message, as a failed add
                            // does above. A null message is shown as "".
                            updateState(
                                (currentState).copy(
                                    isBtnLoading = false,
                                    error = it.message.orEmpty()
                                )
                            )
                        }
                }
            }
        }
    }
}
