/*
 * Drives the email entry screen. Typed text goes into emailFlow, and a coroutine started in init
 * debounces it by 200 ms, matches it against EMAIL_REGEX and writes validity, button enablement
 * and a cleared error into state. SendEmail takes the latest raw text, collapses spaces and calls
 * updateUserEmail. It navigates to the success route on success and stores the server alert
 * message on failure. Skip and wait-list events only call CommonNavigator.
 */
package ru.renrevia.feature.provideemail.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailScreenAction
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailScreenEvent
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProvideEmailViewModel(
    private val profileRepository: IProfileRepository
) :
    BaseSharedViewModel<
            ProvideEmailViewState,
            ProvideEmailScreenAction,
            ProvideEmailScreenEvent>(
        ProvideEmailViewState(
            isEmailCorrect = true,
            email = "",
            isButtonEnabled = false,
            isButtonLoading = false,
            sendEmailError = null
        )
    ) {
    /**
     * Raw typed text, kept apart from state so debounce can delay validation while SendEmail still
     * reads the latest value.
     */
    private val emailFlow = MutableStateFlow("")

    init {
        viewModelScope.launch {
            emailFlow
                .debounce(200.milliseconds)
                .onEach { enteredEmail ->
                    val isCorrect = EMAIL_REGEX.matches(enteredEmail)
                    // Empty input gives isEmailCorrect true and isButtonEnabled false, so no error
                    // shows yet; for non-empty input both follow the regex match. Any new input
                    // also clears sendEmailError.
                    state.value =
                        state.value.copy(
                            isEmailCorrect = enteredEmail.isEmpty() || isCorrect,
                            isButtonEnabled = isCorrect && enteredEmail.isNotEmpty(),
                            sendEmailError = null
                        )
                }.collect()

        }
    }

    override fun onEvent(event: ProvideEmailScreenEvent) {
        when (event) {
            ProvideEmailScreenEvent.SkipEmail -> {
                CommonNavigator.navigateBack()
            }

            ProvideEmailScreenEvent.OpenWaitList -> {
                CommonNavigator.navigate(Route.WaitListGoods, shouldClearBackStack = false)
            }

            ProvideEmailScreenEvent.SendEmail -> {
                viewModelScope.launch {
                    // Loading is set before the request; only the failure branch resets it, since
                    // success navigates away.
                    state.value = state.value.copy(isButtonLoading = true)
                    // Reads the undebounced value, so text typed within the last 200 ms is sent
                    // even if validation has not run on it yet.
                    val email = emailFlow.value.collapseSpaces()
                    profileRepository
                        .updateUserEmail(email)
                        .also{ result->
                            if(result.isSuccess){
                                // Passes the collapsed email to the success route with
                                // shouldClearBackStack set to true.
                                CommonNavigator.navigate(Route.ProvideEmailSuccess(email = email) , shouldClearBackStack = true)
                            }
                        }
                        .onFailure {
                            // sendEmailError becomes null when the error yields no parsed alert
                            // message.
                            state.value =
                                state.value.copy(
                                    isButtonLoading = false,
                                    sendEmailError = it.toResponseError()?.alertError?.message
                                )
                        }
                }
            }

            is ProvideEmailScreenEvent.UpdateEmail -> {
                // Only feeds emailFlow; validation follows after the debounce.
                emailFlow.update { event.email }
            }
        }
    }
}
