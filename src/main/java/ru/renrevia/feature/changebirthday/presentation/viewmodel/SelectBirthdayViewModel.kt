/*
 * Loads the stored birthday from the route into day, month and year fields, and on save sends the
 * chosen date with the route's name and gender to the profile repository. Success is broadcast on
 * the event bus, and the dialog then closes either way.
 */
package ru.renrevia.feature.changebirthday.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenAction
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenEvent
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayViewState
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class SelectBirthdayViewModel(private val route: Route.SelectUserBirthday,
                              private val profileRepository: IProfileRepository) :
    BaseSharedViewModel<SelectBirthdayViewState, SelectBirthdayScreenAction, SelectBirthdayScreenEvent>(
        initialState = SelectBirthdayViewState(null, null, null, false)
    ) {

    init {
        // The string is split on dots as year.month.day: "1990.05.17" gives year 1990, month 5,
        // day 17, and any part that is not a number becomes null.
        route.birthday?.let { birthday ->
            val year = birthday.substringBefore(".").toIntOrNull()
            val month = birthday.substringBeforeLast(".").substringAfterLast(".").toIntOrNull()
            val day = birthday.substringAfterLast(".").toIntOrNull()
            state.value = state.value.copy(
                day = day,
                month = month,
                year = year,
            )
        }
    }

    override fun onEvent(event: SelectBirthdayScreenEvent) {
        when (event) {
            is SelectBirthdayScreenEvent.SaveBirthday -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isButtonLoading = true)
                    // Month and day must be set or the !! throws inside the coroutine; padding
                    // turns 5 and 7 into "05" and "07", giving a date such as "1990-05-07".
                    val month = event.month!!.toString().padStart(2, '0')
                    val day = event.day!!.toString().padStart(2, '0')
                    val date = "${event.year}-$month-$day"
                    val res = profileRepository.updateUserInfo(
                        UserInfoBody(
                            fio = route.userName,
                            birthDate = date,
                            gender = route.gender.name
                        )
                    )
                    if (res.isSuccess) {
                        // The broadcast reverses the order and uses dots, e.g. "07.05.1990".
                        EventBus.send(GlobalEvent.UpdateUserBirthday("$day.$month.${event.year}"))
                    }
                    // Runs after a failed update as well.
                    CommonNavigator.navigateBack()
                }
            }
            is SelectBirthdayScreenEvent.CancelDialog -> {
                // Cancel closes the dialog without touching the repository.
                CommonNavigator.navigateBack()
            }
        }
    }


}
