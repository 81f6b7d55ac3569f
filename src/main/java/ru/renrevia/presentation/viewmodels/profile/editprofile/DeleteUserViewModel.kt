/*
 * Backs the account deletion dialog. On creation it loads the user's vit balance into state so the
 * dialog can show it. Events either navigate back, open the Fund route, or delete the account.
 * Deletion sets the loading flag, calls the repository, sends the bottom-menu and user-deleted
 * events on success, and navigates back in every case.
 */
package ru.renrevia.presentation.viewmodels.profile.editprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.deleteuser.DeleteUserScreenAction
import ru.renrevia.domain.profile.deleteuser.DeleteUserScreenEvent
import ru.renrevia.domain.profile.deleteuser.DeleteUserViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class DeleteUserViewModel :
    BaseSharedViewModel<DeleteUserViewState, DeleteUserScreenAction, DeleteUserScreenEvent>(
        DeleteUserViewState(vitAmount = 0, isButtonLoading = false)
    ) {

    private val repository: IProfileRepository = Inject.instance()

    init {
        viewModelScope.launch {
            // If the balance fails to load, the amount falls back to 0, so the state always gets a
            // value.
            val nAm = repository.loadVitBalance().getOrNull() ?: 0
            setState {
                copy(vitAmount = nAm)
            }
        }
    }

    fun handleEvent(viewEvent: DeleteUserScreenEvent) {
        when (viewEvent) {
            DeleteUserScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            // Passes shouldClearBackStack = false, so the back stack is not cleared when Fund is
            // opened.
            DeleteUserScreenEvent.OpenLordeniaFundInfo -> CommonNavigator.navigate(
                Route.Fund,
                shouldClearBackStack = false
            )

            DeleteUserScreenEvent.DeleteUser -> {
                // navigateBack runs after deleteUser returns, on success or failure, and the
                // loading flag is not reset here.
                viewModelScope.launch {
                    setState {
                        copy(isButtonLoading = true)
                    }
                    // Both events are emitted only when the deletion succeeds, and the bottom
                    // menu update goes out before UserDeleted.
                    repository.deleteUser().onSuccess {
                        EventBus.send(GlobalEvent.UpdateBottomMenu)
                        EventBus.send(GlobalEvent.UserDeleted)
                    }
                    CommonNavigator.navigateBack()
                }

            }
        }
    }
}
