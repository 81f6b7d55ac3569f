/*
 * Renames a favorites list whose id and current name come from the route. State starts empty, and
 * init copies the route's name in before any event arrives. Text edits update the name and the
 * button's enabled flag. Submitting sends the name to the repository. On success it posts a global
 * event with the new name and navigates back. On failure it clears the loading flag and shows the
 * server's alert message, or an empty string.
 */
package ru.renrevia.feature.editlistname.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameScreenAction
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameScreenEvent
import ru.renrevia.feature.editlistname.domain.model.EditFavListNameViewState
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class EditFavListNameViewModel(
    val route: Route.EditFavListName,
    private val favoriteRepository: IFavoriteRepository,
): BaseSharedViewModel<EditFavListNameViewState, EditFavListNameScreenAction, EditFavListNameScreenEvent>(initialState = EditFavListNameViewState(
    "", false, false, "")) {
    init {
        state.value = state.value.copy(listName = route.listName)
    }
    override fun onEvent(screenEvent: EditFavListNameScreenEvent) {
        when(screenEvent) {
            is EditFavListNameScreenEvent.OnNameChanged -> {
                // Enabled only for non-blank text that differs from the route's name, so leaving
                // "Home" as "Home" or typing "  " keeps the button disabled.
                state.value = state.value.copy(listName = screenEvent.name, isBtnEnabled = screenEvent.name.isNotBlank() && screenEvent.name != route.listName)
            }
            EditFavListNameScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            EditFavListNameScreenEvent.EditFavListName -> {
                viewModelScope.launch {
                    // Captured once, so the request and the success event carry the same collapsed
                    // name.
                    val name = state.value.listName.collapseSpaces()
                    state.value = state.value.copy(isBtnLoading = true)
                    favoriteRepository.editFavoriteList((route.listId), name)
                        .onSuccess {
                            EventBus.send(GlobalEvent.EditFavListSuccessEvent(name))
                            CommonNavigator.navigateBack()
                        }
                        .onFailure { state.value = state.value.copy(isBtnLoading = false, error = it.toResponseError()?.alertError?.message?:"") }
                }
            }
        }
    }
}
