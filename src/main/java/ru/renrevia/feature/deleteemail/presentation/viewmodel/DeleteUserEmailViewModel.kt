/*
 * Drives the delete-email dialog. DeleteEmail sets the button to loading, asks the profile
 * repository to delete the email, and passes the result to showErrorBanner. It broadcasts
 * UserEmailDeleted on success, then navigates back on either outcome. CloseDialog navigates back
 * with no request.
 */
package ru.renrevia.feature.deleteemail.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailScreenAction
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailScreenEvent
import ru.renrevia.feature.deleteemail.domain.model.DeleteUserEmailViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class DeleteUserEmailViewModel(
    val profileRepository: IProfileRepository
) : BaseSharedViewModel<DeleteUserEmailViewState, DeleteUserEmailScreenAction, DeleteUserEmailScreenEvent>(
    initialState = DeleteUserEmailViewState(isButtonLoading = false)
) {

    override fun onEvent(event: DeleteUserEmailScreenEvent) {
        when (event) {
            DeleteUserEmailScreenEvent.DeleteEmail -> viewModelScope.launch {
                // Set before the suspending call so the button shows loading while the request
                // runs. It is never reset to false, since navigation back follows.
                state.value = state.value.copy(isButtonLoading = true)
                val result = profileRepository.deleteUserEmail()
                showErrorBanner(result)
                // Only a successful deletion is broadcast, so other screens react only when the
                // email is really gone.
                if (result.isSuccess) {
                    EventBus.send(GlobalEvent.UserEmailDeleted)
                }
                // Reached after success or failure, so the dialog closes once the request returns.
                CommonNavigator.navigateBack()
            }
            DeleteUserEmailScreenEvent.CloseDialog -> { CommonNavigator.navigateBack() }
        }
    }
}
