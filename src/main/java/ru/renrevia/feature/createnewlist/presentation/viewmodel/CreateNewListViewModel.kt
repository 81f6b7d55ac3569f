/*
 * Drives a screen that creates a favorites list from a typed name. onEvent stores name edits,
 * navigates back on close and launches createNewList on create. createNewList turns on loading,
 * collapses spaces in the name and asks the repository for a new list. On success, a product id
 * cached when the view model was built is put into the new list. Without one, the code either
 * shows a snackbar and goes back, or reloads the lists and opens the new one. Failures turn off
 * loading and store the alert message as the error.
 */
package ru.renrevia.feature.createnewlist.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListScreenAction
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListScreenEvent
import ru.renrevia.feature.createnewlist.domain.model.CreateNewListViewState
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class CreateNewListViewModel(
    private val route: Route.CreateNewList,
    private val favoriteRepository: IFavoriteRepository
) : BaseSharedViewModel<CreateNewListViewState, CreateNewListScreenAction, CreateNewListScreenEvent>(
    initialState = CreateNewListViewState(
        listName = "",
        error = "",
        isBtnLoading = false
    )
) {
    /**
     * Read once, when the view model is built. A null or empty value means no product is waiting
     * to be added, and createNewList then takes its navigation branch instead.
     */
    private val cachedAddToFavProductId = favoriteRepository.getAndRemoveCachedAddToFavProductId()

    override fun onEvent(event: CreateNewListScreenEvent) {
        when (event) {
            is CreateNewListScreenEvent.CreateNewList -> {
                // createNewList suspends on the repository call, so it runs in viewModelScope and
                // is cancelled with the view model.
                viewModelScope.launch {
                    createNewList()
                }
            }

            is CreateNewListScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }

            is CreateNewListScreenEvent.OnEmailChanged -> {
                // The raw text is stored as typed; spaces are collapsed only when the list is
                // created.
                updateState {
                    it.copy(
                        listName = event.email
                    )
                }
            }
        }
    }

    /**
     * The productId parameter holds the new list's id. It is sent as the only element of listIds
     * and as the event's list id, while the product that is put is the cached id.
     */
    private fun addProductToFavList(productId: String, listName: String) {
        // This is a separate coroutine, so createNewList returns before the put finishes.
        // isBtnLoading stays true until the put fails.
        viewModelScope.launch {
            favoriteRepository.putFavorite(
                productId = cachedAddToFavProductId.orEmpty(),
                listIds = listOf(productId),
                analyticInfo = buildAnalyticInfoRequest(
                    index = 1,
                    analyticInfoPages = AnalyticsInfoPages.FAVORITES,
                )
            ).onSuccess {
                // The event carries the collapsed name passed in, not the name in the server
                // response.
                EventBus.send(
                    GlobalEvent.SuccessAddToFavEvent(
                        FavoritesListDataModel(
                            id = productId,
                            name = listName
                        )
                    )
                )
                CommonNavigator.navigateBack()
            }.onFailure { error ->
                updateState {
                    it.copy(
                        isBtnLoading = false,
                        error = error.toResponseError()?.alertError?.message.orEmpty()
                    )
                }
            }
        }
    }

    private suspend fun createNewList() {
        updateState { state ->
            state.copy(isBtnLoading = true)
        }
        // Reads state after loading is turned on, so the name is the last text stored by
        // OnEmailChanged.
        val listName = state.value.listName.collapseSpaces()
        favoriteRepository.createFavList(
            listName = listName
        ).onSuccess { response ->
            if (!cachedAddToFavProductId.isNullOrEmpty()) {
                addProductToFavList(
                    productId = response.favoriteListId.orEmpty(),
                    listName = listName
                )
            } else {
                // A missing id or name in the response becomes an empty string and is passed on
                // that way.
                val favoriteListId = response.favoriteListId.orEmpty()
                val name = response.name.orEmpty()
                // When isGoodsEmpty is true, the screen shows a snackbar and goes back. Otherwise
                // it reloads the horizontal lists and opens the new list with showAddGoods set.
                if (route.isGoodsEmpty) {
                    EventBus.send(GlobalEvent.ShowSuccessSnackbarAfterCreateNewListEvent(name))
                    CommonNavigator.navigateBack()
                } else {
                    EventBus.send(GlobalEvent.ReloadHorizontalListsEvent)
                    // The new list takes this dialog's place in the stack.
                    CommonNavigator.navigateBack()
                    CommonNavigator.navigate(
                        route = Route.FavoritesList(
                            favoriteListId = favoriteListId,
                            name = name,
                            showAddGoods = true
                        )
                    )
                }
            }
        }.onFailure { error ->
            val responseError = error.toResponseError()
            updateState {
                // Every failure stops the loading state. A missing response error or alert
                // message becomes an empty error.
                it.copy(
                    isBtnLoading = false,
                    error = responseError?.alertError?.message.orEmpty()
                )
            }
        }
    }
}
