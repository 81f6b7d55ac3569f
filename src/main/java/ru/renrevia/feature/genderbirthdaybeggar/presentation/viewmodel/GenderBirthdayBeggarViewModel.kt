/*
 * Loads the saved profile into state, lets the user pick a gender and birth date, and saves them
 * through the profile repository. On creation it reads local preferences once. It fills the date
 * fields from the parsed birth instant, then sets gender and name. A save sets isLoading and
 * builds a request from the current state plus the entered date. It emits ShowSuccessState through
 * the events channel only when the save succeeds. Closing stores the current time under a
 * preference key before navigating back.
 */
package ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenAction
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenEvent
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class GenderBirthdayBeggarViewModel(
    private val profileRepository: IProfileRepository,
    private val appDataStore: IAppDataStore
) : BaseSharedViewModel<
        GenderBirthdayBeggarViewState,
        GenderBirthdayBeggarScreenAction,
        GenderBirthdayBeggarScreenEvent>(
    initialState = GenderBirthdayBeggarViewState(
        gender = null,
        birthdayDay = null,
        birthdayMonth = null,
        birthdayYear = null,
        userName = null,
        isLoading = false
    )
) {

    /**
     * Runs once per view model. If the stored birth date is null or empty, only gender and name
     * are filled.
     */
    init {
        viewModelScope.launch {
            val userPrefs = profileRepository.getLocalUserPreferences()

            val dateString = userPrefs.birthDate

            if (!dateString.isNullOrEmpty()) {
                try {
                    // Expects an ISO-8601 instant that is converted to the device's zone, so the
                    // shown day can differ from the stored one. For example, 1990-05-17T22:00:00Z
                    // read in a UTC+3 zone gives day 18.
                    val instant = Instant.parse(dateString)
                    val localDateTime =
                        instant.toLocalDateTime(TimeZone.currentSystemDefault())
                    val year = localDateTime.year
                    // The month number runs 1 to 12, matching the month the save path writes back.
                    val month = localDateTime.month.number
                    val day = localDateTime.day

                    state.value = state.value.copy(
                        birthdayDay = day,
                        birthdayMonth = month,
                        birthdayYear = year
                    )
                } catch (e: Exception) {
                    // An unparsable birth date leaves the date fields empty
                }
            }

            state.value = state.value.copy(
                gender = userPrefs.gender,
                userName = userPrefs.fio
            )
        }
    }

    override fun onEvent(event: GenderBirthdayBeggarScreenEvent) {
        when(event) {
            is GenderBirthdayBeggarScreenEvent.SaveUserInfo -> {
                val year = event.year
                val month = event.month
                val day = event.day

                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)

                    // For example, year 1990, month 5 and day 7 give "1990-05-07".
                    val birthdayDateString =
                        "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"

                    // Name and gender come from the current state; either one can be passed on as
                    // null.
                    val userInfo = UserInfoBody(
                        fio = state.value.userName,
                        birthDate = birthdayDateString,
                        gender = state.value.gender?.name
                    )
                    val result = profileRepository.updateUserInfo(body = userInfo)
                    // Loading ends either way; the success action is sent only on success.
                    state.value = state.value.copy(isLoading = false)
                    if(result.isSuccess) {
                        sendEvent(GenderBirthdayBeggarScreenAction.ShowSuccessState)
                    }
                }
            }
            GenderBirthdayBeggarScreenEvent.CloseBtnClick -> {
                viewModelScope.launch {
                    // Stores the current instant as an ISO string; the write finishes inside this
                    // coroutine before the screen closes.
                    appDataStore.saveValue(
                        key = PREF_FLOW_KEY,
                        value = Clock.System.now().toString()
                    )
                    CommonNavigator.navigateBack()
                }
            }
            is GenderBirthdayBeggarScreenEvent.SetGender -> {
                // Changes only local state; nothing is saved until SaveUserInfo.
                state.value = state.value.copy(gender = event.gender)
            }
        }
    }

    companion object {

        /**
         * The preference key under which the close time is stored.
         */
        private val PREF_FLOW_KEY = stringPreferencesKey("genderBirthdayBeggarKey")
    }

    /** The state under the name the bottom-sheet host reads. */
    val viewState get() = state

    /** One-off actions (the success state) as a flow, for the bottom-sheet host. */
    val screenAction = events.receiveAsFlow()
}
