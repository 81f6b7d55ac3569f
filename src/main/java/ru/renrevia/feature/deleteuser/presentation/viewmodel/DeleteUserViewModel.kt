/*
 * Drives the account-deletion dialog. On creation it loads the user's vit balance into state.
 * Screen events close the dialog, open the fund route or start deletion. Deletion marks the button
 * as loading and calls the repository, then passes the result to showErrorBanner. It sends the
 * bottom-menu and user-deleted events only on success, then navigates back.
 */
package ru.renrevia.feature.deleteuser.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserScreenAction
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserScreenEvent
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class DeleteUserViewModel(
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<DeleteUserViewState, DeleteUserScreenAction, DeleteUserScreenEvent>(
    initialState = DeleteUserViewState(
        vitAmount = 0,
        isButtonLoading = false,
    )
) {

    init {
        // Runs once per instance, and until the coroutine finishes the state keeps the initial
        // zero amount.
        loadUserVits()
    }

    override fun onEvent(event: DeleteUserScreenEvent) {
        when (event) {

            DeleteUserScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }

            DeleteUserScreenEvent.DeleteUser -> {
                deleteUser()
            }
            DeleteUserScreenEvent.OpenLordeniaFundInfo -> {
                CommonNavigator.navigate(Route.Fund, false)
            }
        }
    }

    private fun loadUserVits() {
        viewModelScope.launch {
            // Falls back to zero when the balance can't be loaded.
            val vitAmount = profileRepository.loadVitBalance().getOrNull()
            updateState {
                it.copy(
                    vitAmount = vitAmount ?: 0
                )
            }
        }
    }

    private fun deleteUser() {
        viewModelScope.launch {
            // The loading flag is only ever set to true here; the dialog is left through
            // navigateBack at the end instead of being reset.
            updateState { it.copy(isButtonLoading = true) }
            val result = profileRepository.deleteUser()
            showErrorBanner(result)
            result.onSuccess {
                // Both events are sent in this order only when the deletion succeeds; a failed
                // result skips them both.
                EventBus.send(GlobalEvent.UpdateBottomMenu)
                EventBus.send(GlobalEvent.UserDeleted)
            }
            // The dialog is closed whatever the outcome of the deletion.
            CommonNavigator.navigateBack()
        }
    }
}
