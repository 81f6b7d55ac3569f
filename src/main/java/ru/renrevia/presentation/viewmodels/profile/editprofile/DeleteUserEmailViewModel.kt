/*
 * Handles the confirm dialog for removing the user's email. CloseDialog only navigates back.
 * DeleteEmail shows a loading button, calls the profile repository, sends UserEmailDeleted on the
 * shared EventBus when the call succeeds, then navigates back. State holds only the button's
 * loading flag, which starts as false.
 */
package ru.renrevia.presentation.viewmodels.profile.editprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.domain.profile.deleteuseremail.DeleteUserEmailScreenAction
import ru.renrevia.domain.profile.deleteuseremail.DeleteUserEmailScreenEvent
import ru.renrevia.domain.profile.deleteuseremail.DeleteUserEmailViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class DeleteUserEmailViewModel : BaseSharedViewModel<DeleteUserEmailViewState, DeleteUserEmailScreenAction, DeleteUserEmailScreenEvent>(
    DeleteUserEmailViewState(isButtonLoading = false)
) {

    private val repository: IProfileRepository = Inject.instance()

    fun handleEvent(viewEvent: DeleteUserEmailScreenEvent) {
        when (viewEvent) {

            DeleteUserEmailScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            DeleteUserEmailScreenEvent.DeleteEmail -> {
                // The loading flag is set before the suspend call and is not cleared here.
                // Navigation back runs after deleteUserEmail returns, whether the call succeeded
                // or failed.
                viewModelScope.launch {
                    setState {
                        copy(isButtonLoading = true)
                    }
                    // UserEmailDeleted is emitted only when the deletion succeeds.
                    repository.deleteUserEmail().onSuccess {
                        EventBus.send(GlobalEvent.UserEmailDeleted)
                    }
                    CommonNavigator.navigateBack()
                }
            }

        }
    }

}
