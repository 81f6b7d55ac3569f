/*
 * Runs the phone-entry step of sign-in. Each edited phone is matched against phoneRegex to build a
 * new view state and decide whether the button is enabled. Next opens the password route with that
 * phone. Closing either goes back or replaces the screen with city selection, depending on the
 * city repository.
 */
package ru.renrevia.presentation.viewmodels.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.auth.phone.AuthPhoneScreenAction
import ru.renrevia.domain.auth.phone.AuthPhoneScreenEvent
import ru.renrevia.domain.auth.phone.AuthPhoneViewState
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.phoneRegex
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import ru.renrevia.utils.viewmodelutils.viewState

class AuthPhoneViewModel : BaseSharedViewModel<AuthPhoneViewState, AuthPhoneScreenAction, AuthPhoneScreenEvent>(
    AuthPhoneViewState(phone = "+7 (", isButtonEnabled = false)
) {
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()
    private val cityRepository: ICityRepository = Inject.di.instance()

    init {
        // Runs once for each view model instance, at construction.
        genderBirthdayBeggarService.onAuthStarted()
    }

    override fun onEvent(viewEvent: AuthPhoneScreenEvent) {
        when (viewEvent) {
            is AuthPhoneScreenEvent.PhoneChanged -> {
                val isButtonEnabled = phoneRegex.matches(viewEvent.phone)
                Log.debug("phoneChanged ${viewEvent.phone} isButtonEnabled = $isButtonEnabled")
                viewState = AuthPhoneViewState(viewEvent.phone, isButtonEnabled)
            }
            AuthPhoneScreenEvent.NextClick -> {
                // The stored phone is checked again, so a click while it fails the pattern does
                // nothing.
                if (phoneRegex.matches(viewState.phone))
                    CommonNavigator.navigate(Route.AuthPassword(viewState.phone))
            }
            AuthPhoneScreenEvent.CloseScreen -> {
                viewModelScope.launch {
                    // Only a null result leads to SelectCity; any non-null list, even an empty
                    // one, navigates back.
                    if(cityRepository.getCityList() != null) {
                        CommonNavigator.navigateBack()
                    } else {
                        CommonNavigator.replace(Route.SelectCity)
                    }
                }
            }
        }
    }
}
