/*
 * Drives the gender selection dialog: it opens on the gender from its route, and on save sends
 * that route's name and birthday with the chosen gender to the profile repository, then navigates
 * back. A global event announces the new gender only after a successful update.
 */
package ru.renrevia.feature.selectgender.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.selectgender.domain.model.SelectGenderScreenAction
import ru.renrevia.feature.selectgender.domain.model.SelectGenderScreenEvent
import ru.renrevia.feature.selectgender.domain.model.SelectGenderViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class SelectGenderViewModel(
    private val route: Route.SelectUserGender,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<SelectGenderViewState, SelectGenderScreenAction, SelectGenderScreenEvent>(
    SelectGenderViewState(
        selectedGender = GenderEnum.NotSpecified,
        isButtonLoading = false,
    )
) {

    init {
        // Replaces the constructor's NotSpecified placeholder, so the dialog opens showing the
        // route's gender.
        state.value = state.value.copy(
            selectedGender = route.gender
        )
    }

    override fun onEvent(event: SelectGenderScreenEvent) {
        when (event) {
            SelectGenderScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }

            is SelectGenderScreenEvent.SaveUserGender -> {
                val gender = event.gender
                viewModelScope.launch {
                    // Set inside the coroutine before the request, so the button shows loading
                    // while the update runs.
                    state.value = state.value.copy(isButtonLoading = true)
                    // Name and birthday are resent unchanged from the route; gender goes as the
                    // enum constant's name.
                    val requestBody = UserInfoBody(
                        fio = route.userName,
                        birthDate = route.birthday,
                        gender = gender.name,
                    )
                    val result = profileRepository.updateUserInfo(requestBody)
                    if (result.isSuccess) {
                        EventBus.send(GlobalEvent.UpdateUserGender(gender))
                    }
                    // Runs whether or not the update succeeded, so the dialog closes after a save
                    // attempt either way.
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
