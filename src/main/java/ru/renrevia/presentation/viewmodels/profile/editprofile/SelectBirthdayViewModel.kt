/*
 * Edits the user's birthday in a dialog opened with a SelectUserBirthday route that carries the
 * current name, gender and birthday. Init splits the route's birthday into the day, month and year
 * fields of the state. SaveBirthday formats the chosen date as year-month-day and sends it through
 * updateUserInfo with the name and gender from the route. On success it sends the new date in
 * day.month.year form, then navigates back whatever the result.
 */
package ru.renrevia.presentation.viewmodels.profile.editprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.selectbirthday.SelectBirthdayScreenAction
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenEvent
import ru.renrevia.domain.profile.selectbirthday.SelectBirthdayViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class SelectBirthdayViewModel(
    savedStateHandle: SavedStateHandle
) :
    BaseSharedViewModel<SelectBirthdayViewState, SelectBirthdayScreenAction, SelectBirthdayScreenEvent>(
        SelectBirthdayViewState()
    ) {

    private val repository: IProfileRepository = Inject.instance()
    /**
     * The route arguments are read from the SavedStateHandle by the navigation library's toRoute.
     */
    private val route: Route.SelectUserBirthday = savedStateHandle.toRoute()

    init {
        // birthday comes as "day.month.year"
        route.birthday?.let {
            // Example: "05.03.1990" gives year 1990, month 3 (the text between the first dot and
            // the next one) and day 5. A part that is not a number becomes null through
            // toIntOrNull.
            val year = it.substringAfterLast(".").toIntOrNull()
            val month = it.substringAfter(".", it).substringBefore(".").toIntOrNull()
            val day = it.substringBefore(".", it).toIntOrNull()
            setState {
                copy(
                    year = year,
                    month = month,
                    day = day
                )
            }
        }
    }

    fun handleEvent(viewEvent: SelectBirthdayScreenEvent) {
        when (viewEvent) {
            SelectBirthdayScreenEvent.CancelDialog -> CommonNavigator.navigateBack()
            is SelectBirthdayScreenEvent.SaveBirthday -> {
                viewModelScope.launch {
                    setState {
                        copy(isButtonLoading = true)
                    }
                    // Month and day must be non-null, or the !! throws. For year 1990, month 3 and
                    // day 5 this builds "1990-03-05", padding month and day to two digits.
                    val birthDate =
                        "${viewEvent.year}-${viewEvent.month!!.toString().padStart(2, '0')}-${viewEvent.day!!.toString().padStart(2, '0')}"
                    val ui = UserInfoBody(
                        fio = route.userName,
                        gender = route.gender.name,
                        birthDate = birthDate
                    )
                    repository.updateUserInfo(ui).onSuccess {
                        // The broadcast string uses the same day.month.year layout the route
                        // supplies, for example "05.03.1990".
                        val userBirthday = "${viewEvent.day.toString().padStart(2, '0')}.${
                            viewEvent.month.toString().padStart(2, '0')
                        }.${viewEvent.year}"
                        EventBus.send(GlobalEvent.UpdateUserBirthday(userBirthday))
                    }
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
