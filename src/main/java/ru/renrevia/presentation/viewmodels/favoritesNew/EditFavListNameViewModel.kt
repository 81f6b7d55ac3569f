/*
 * Backs a dialog for renaming a favorites list. The route from the saved state gives the list id
 * and current name, and the name seeds the view state. Each text change stores the new text and
 * enables the button only for text that is not blank and differs from the original name. The
 * submit event collapses spaces, sets loading and asks the repository to rename the list, then
 * reports the result. Every state change goes through updateState on a copy of currentState.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.favoritesNew.models.editfavlistname.EditFavListNameScreenAction
import ru.renrevia.domain.favoritesNew.models.editfavlistname.EditFavListNameScreenEvent
import ru.renrevia.domain.favoritesNew.models.editfavlistname.EditFavListNameViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class EditFavListNameViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<EditFavListNameViewState, EditFavListNameScreenAction, EditFavListNameScreenEvent>(
        EditFavListNameViewState()
    ) {

    private val favoriteRepository: IFavoriteRepository = Inject.instance()

    /**
     * Decoded once at construction. listId goes into every rename request, and listName both seeds
     * the field and is the baseline for enabling the button.
     */
    private val editRoute = savedStateHandle.toRoute<Route.EditFavListName>()

    /**
     * Only the name is seeded here. isBtnEnabled keeps its initial value until the first
     * OnNameChanged event.
     */
    init {
        updateState(
            currentState.copy(
                listName = editRoute.listName
            )
        )
    }

    override fun onEvent(viewEvent: EditFavListNameScreenEvent) {
        when (viewEvent) {
            is EditFavListNameScreenEvent.EditFavListName -> {
                // The rename runs in viewModelScope, so it is cancelled if the view model is
                // cleared before the repository answers.
                viewModelScope.launch {
                    // The spaces are collapsed once, so the request and the success event carry the
                    // same value.
                    val newListName = currentState.listName.collapseSpaces()
                    updateState(
                        currentState.copy(isBtnLoading = true)
                    )
                    // On success, other screens get the new name through the event bus and then
                    // the dialog closes. isBtnLoading stays set because the screen is leaving. On
                    // failure the dialog stays open, loading clears and the error message is
                    // shown, or an empty string if there is none.
                    favoriteRepository.editFavoriteList(
                        listId = editRoute.listId,
                        newName = newListName
                    ).onSuccess {
                        EventBus.send(GlobalEvent.EditFavListSuccessEvent(newListName))
                        CommonNavigator.navigateBack()
                    }.onFailure { error ->
                        updateState(
                            currentState.copy(
                                isBtnLoading = false,
                                error = error.message.orEmpty()
                            )
                        )
                    }
                }
            }

            // Closing touches neither state nor the repository.
            EditFavListNameScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            is EditFavListNameScreenEvent.OnNameChanged -> {
                val newText = viewEvent.text
                // The check uses the raw text, not the collapsed one. With original "Books",
                // typing "Books " enables the button, while "   " is blank and disables it.
                val isButtonEnable = !newText.isBlank() && newText != editRoute.listName
                updateState(
                    currentState.copy(
                        listName = newText,
                        isBtnEnabled = isButtonEnable
                    )
                )
            }
        }
    }

}
