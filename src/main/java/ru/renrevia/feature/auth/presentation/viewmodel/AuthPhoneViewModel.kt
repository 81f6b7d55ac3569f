/*
 * Drives the phone-entry step of sign-in. State starts as the prefix "+7 (" with the button off.
 * Each PhoneChanged event replaces the phone and checks it against PHONE_REGEX again. NextClick
 * opens the password route with the stored phone, but only if that phone still matches. Closing
 * the screen looks up the saved city in a coroutine: it goes back if a city is set and opens city
 * selection if not.
 */
package ru.renrevia.feature.auth.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.auth.domain.model.AuthPhoneScreenAction
import ru.renrevia.feature.auth.domain.model.AuthPhoneScreenEvent
import ru.renrevia.feature.auth.domain.model.AuthPhoneViewState
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.PHONE_REGEX
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AuthPhoneViewModel(
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService,
    private val cityRepository: ICityRepository
) : BaseSharedViewModel<AuthPhoneViewState, AuthPhoneScreenAction, AuthPhoneScreenEvent>(
    AuthPhoneViewState(
        phone = "+7 (",
        isButtonEnabled = false
    )
) {
    init {
        genderBirthdayBeggarService.cancelTimer()
    }

    override fun onEvent(event: AuthPhoneScreenEvent) {
        when (event) {
            AuthPhoneScreenEvent.CloseScreen -> {
                viewModelScope.launch {
                    // This variable holds the current user's city id, not a phone number. Null
                    // means no city has been chosen yet, so the user goes to SelectCity instead of
                    // back.
                    val phone = cityRepository.getCurrentUserCityId()
                    if (phone != null) {
                        CommonNavigator.navigateBack()
                    } else {
                        CommonNavigator.navigate(Route.SelectCity, true)
                    }
                }
            }

            AuthPhoneScreenEvent.NextClick -> {
                // The phone is checked again here, so a click never navigates with a number that
                // fails PHONE_REGEX.
                if (PHONE_REGEX.matches(state.value.phone)) {
                    CommonNavigator.navigate(Route.AuthPassword(state.value.phone), false)
                }
            }

            is AuthPhoneScreenEvent.PhoneChanged -> {
                val isButtonEnabled = PHONE_REGEX.matches(event.phone)
                Log.debug("phoneChanged ${event.phone} isButtonEnabled = $isButtonEnabled")
                state.value = state.value.copy(phone = event.phone, isButtonEnabled = isButtonEnabled)
            }
        }
    }
}
