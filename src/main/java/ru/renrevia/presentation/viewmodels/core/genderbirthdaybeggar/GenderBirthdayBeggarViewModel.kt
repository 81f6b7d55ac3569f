/*
 * Lets the user fill in gender and birth date and saves them to the profile. On creation it reads
 * the locally stored profile and seeds the state with birth date parts, gender and name. A close
 * event records the dismissal time in the data store and navigates back. A save event sends name,
 * gender and date to the repository, marks the state as loading while the request runs, and emits
 * a success action only when it succeeds.
 */
package ru.renrevia.presentation.viewmodels.core.genderbirthdaybeggar

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarScreenAction
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarScreenEvent
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

@OptIn(ExperimentalTime::class)
class GenderBirthdayBeggarViewModel :
    BaseSharedViewModel<GenderBirthdayBeggarViewState, GenderBirthdayBeggarScreenAction, GenderBirthdayBeggarScreenEvent>(
        GenderBirthdayBeggarViewState()
    ) {

    /**
     * Both dependencies are resolved from the DI container as soon as the view model is
     * constructed, before init runs.
     */
    private val profileRepository: IProfileRepository = Inject.directDI.instance()
    private val appDataStore: IAppDataStore = Inject.directDI.instance()

    init {
        viewModelScope.launch {
            val userInfo = profileRepository.getLocalUserPreferences()
            userInfo.birthDate.let {
                // Null or empty birth dates skip parsing, so the birthday fields keep their
                // default values.
                if (it.isNullOrEmpty().not()) {
                    try {
                        // The stored value must be a full instant for parsing to succeed.
                        // Converting it to the device time zone can shift the calendar day: an
                        // instant late on one UTC day may be the next day locally. Any value that
                        // fails to parse is swallowed, and the date fields stay unset.
                        val birthFormat =
                            Instant.parse(it)
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                        updateState(
                            state.value.copy(
                                birthdayYear = birthFormat.year,
                                birthdayMonth = birthFormat.month.number,
                                birthdayDay = birthFormat.dayOfMonth,
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            updateState(
                state.value.copy(
                    gender = userInfo.gender?.let { GenderEnum.valueOf(it.name) },
                    userName = userInfo.fio,
                )
            )
        }
    }

    override fun onEvent(viewEvent: GenderBirthdayBeggarScreenEvent) {
        when (viewEvent) {
            GenderBirthdayBeggarScreenEvent.CloseBtnClick -> {
                viewModelScope.launch {
                    // Remember when the dialog was dismissed
                    val currentTime =
                        Clock
                            .System
                            .now()
                            .toString()
                    // The close handler saves the value as an ISO-8601 instant string, for example
                    // 2024-01-05T10:00:00Z.
                    val genderBirthdayBeggarKey = stringPreferencesKey("genderBirthdayBeggarKey")
                    appDataStore.saveValue(genderBirthdayBeggarKey, currentTime)
                    // Navigation waits until the timestamp has been saved, because both steps run
                    // one after the other in the same coroutine.
                    CommonNavigator.navigateBack()
                }
            }

            is GenderBirthdayBeggarScreenEvent.SaveUserInfo -> {
                val year = viewEvent.year
                val month = viewEvent.month
                val day = viewEvent.day
                viewModelScope.launch {
                    updateState(
                        state.value.copy(
                            isLoading = true
                        )
                    )
                    // Month and day are zero-padded but the year is not. For example, year 1990,
                    // month 3 and day 7 become "1990-03-07".
                    val birthDate = "${year}-${month.toString().padStart(2, '0')}-${
                        day.toString().padStart(2, '0')
                    }"
                    // The name and gender are read from the current state when the request is
                    // built, so a SetGender event sent earlier is included.
                    profileRepository.updateUserInfo(
                        UserInfoBody(
                            fio = state.value.userName,
                            birthDate = birthDate,
                            gender = state.value.gender?.name
                        )
                    ).onSuccess {
                        updateState(
                            state.value.copy(
                                isLoading = false
                            )
                        )
                        // ShowSuccessState is sent only after isLoading has been cleared.
                        sendEvent(GenderBirthdayBeggarScreenAction.ShowSuccessState)
                    }.onFailure {
                        // On failure the handler only clears the loading flag and sends no action
                        // to the view.
                        updateState(
                            state.value.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }

            is GenderBirthdayBeggarScreenEvent.SetGender -> {
                // The gender is changed in the state only; nothing is saved until a SaveUserInfo
                // event arrives.
                updateState(state.value.copy(gender = viewEvent.gender))
            }
        }

    }

}
