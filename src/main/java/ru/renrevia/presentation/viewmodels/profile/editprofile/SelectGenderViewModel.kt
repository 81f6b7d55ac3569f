/*
 * Backs a gender-picker dialog. It seeds its state with the gender carried by the navigation
 * route. On a save event it sends the route's name and birthday plus the chosen gender to the
 * profile repository, and broadcasts the new gender on the event bus only if that update succeeds.
 * Both save and close end by navigating back.
 */
package ru.renrevia.presentation.viewmodels.profile.editprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.selectgender.SelectGenderScreenAction
import ru.renrevia.domain.profile.selectgender.SelectGenderScreenEvent
import ru.renrevia.domain.profile.selectgender.SelectGenderViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class SelectGenderViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<SelectGenderViewState, SelectGenderScreenAction, SelectGenderScreenEvent>(
        SelectGenderViewState(
            selectedGender = GenderEnum.NotSpecified,
            isButtonLoading = false,
        ),
    ) {

    private val repository: IProfileRepository = Inject.instance()
    /**
     * Decoded once from the saved state. It supplies the initial gender and the name and birthday
     * reused in every save request.
     */
    private val route = savedStateHandle.toRoute<Route.SelectUserGender>()

    init {
        updateState(
            currentState.copy(
                selectedGender = route.gender,
            )
        )
    }

    override fun onEvent(viewEvent: SelectGenderScreenEvent) {
        when(viewEvent) {
            is SelectGenderScreenEvent.SaveUserGender -> {
                val selectedGender = viewEvent.gender
                viewModelScope.launch {
                    updateState(currentState.copy(isButtonLoading = true))

                    val updatedUserInfo = UserInfoBody(
                        fio = route.userName,
                        birthDate = route.birthday,
                        gender = selectedGender.name,
                    )

                    val updateUserInfoResult = repository.updateUserInfo(updatedUserInfo)
                    if (updateUserInfoResult.isSuccess) {
                        EventBus.send(GlobalEvent.UpdateUserGender(selectedGender))
                    }
                    // Runs whether or not the update succeeded. A failure closes the dialog
                    // without sending the global event.
                    CommonNavigator.navigateBack()
                }
            }
            SelectGenderScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }
}
