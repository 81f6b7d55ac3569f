package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.PHONE_REGEX
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The phone field starts with the "+7 (" prefix already filled in and the button disabled; the
 * next step gets the number once it is complete.
 */
internal class ChangePhoneNumberViewModel: BaseSharedViewModel<
    ChangePhoneNumberViewState,
    ChangePhoneNumberScreenAction,
    ChangePhoneNumberScreenEvent
>(ChangePhoneNumberViewState(
    phone = "+7 (",
    false
)) {
    override fun onEvent(event: ChangePhoneNumberScreenEvent) {
        when (event) {
            is ChangePhoneNumberScreenEvent.PhoneChanged ->
                setState { copy(phone = event.phone, isButtonEnabled = PHONE_REGEX.matches(event.phone)) }
            // The number is checked again on click, as the button state may be stale.
            ChangePhoneNumberScreenEvent.NextClick -> if (PHONE_REGEX.matches(currentState.phone)) {
                CommonNavigator.navigate(Route.ChangePhoneOldPassword(currentState.phone))
            }
            ChangePhoneNumberScreenEvent.CloseScreen -> CommonNavigator.navigateBack()
        }
    }
}
