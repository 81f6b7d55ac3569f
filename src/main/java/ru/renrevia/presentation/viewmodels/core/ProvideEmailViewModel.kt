/*
 * Backs a screen where the user enters an email. Typed text is stored in emailState through
 * UpdateEmail, and a debounced collector started in init validates it and writes the validity and
 * submit flags into the view state. SendEmail normalizes the current text, sends it through the
 * profile repository, and then either navigates to the success route or stops loading and shows
 * the server's alert message. Skip and wait-list events only navigate.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.provideemail.ProvideEmailScreenAction
import ru.renrevia.domain.core.models.provideemail.ProvideEmailScreenEvent
import ru.renrevia.domain.core.models.provideemail.ProvideEmailViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.emailValidator
import ru.renrevia.utils.extensions.normalizeText
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProvideEmailViewModel :
    BaseSharedViewModel<ProvideEmailViewState, ProvideEmailScreenAction, ProvideEmailScreenEvent>(
        ProvideEmailViewState()
    ) {

    private val profileRepository: IProfileRepository = Inject.di.instance()
    /**
     * Holds the raw input apart from the view state, so validation runs from one debounced stream
     * instead of on every keystroke.
     */
    private val emailState = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // This collector runs for the whole view model scope. With debounce(200), only text
            // left unchanged for 200 ms is validated, so fast typing produces one state update.
            emailState
                .debounce(200)
                .onEach { email ->
                    val isValid = emailValidator.isValid(email)
                    // An empty field is not shown as an error, but it can't be submitted either
                    val isEmailValid = email.isEmpty() || isValid
                    val isSubmitEnabled = isValid && email.isNotEmpty()
                    // Clearing errorMessage here means any edit after a failed send hides the
                    // previous alert.
                    setState(state.value.copy(
                        isEmailValid = isEmailValid,
                        isSubmitEnabled = isSubmitEnabled,
                        errorMessage = null
                    ))
                }.collect()
        }
    }

    fun handleEvent(viewEvent: ProvideEmailScreenEvent) {
        when (viewEvent) {
            ProvideEmailScreenEvent.SkipEmail -> {
                CommonNavigator.navigateBack()
            }

            ProvideEmailScreenEvent.OpenWaitList -> {
                CommonNavigator.navigate(Route.WaitListGoods, false)
            }

            ProvideEmailScreenEvent.SendEmail -> {
                viewModelScope.launch {
                    // isLoading is reset only in the failure branch. On success the screen
                    // navigates away with it still set.
                    setState(state.value.copy(isLoading = true))
                    // Reads the current raw text rather than the last debounced value. The
                    // normalized string is both sent and passed to the success route.
                    val email = emailState.value.normalizeText()
                    // On failure, the throwable is mapped to a response error. If that mapping or
                    // its alert is null, errorMessage becomes null and no message is shown.
                    profileRepository.updateUserEmail(email)
                        .onSuccess {
                            CommonNavigator.navigate(Route.ProvideEmailSuccess(email), true)
                        }.onFailure { throwable ->
                            throwable.toResponseError().let { responseError ->
                                setState(state.value.copy(
                                    isLoading = false,
                                    errorMessage = responseError?.alert?.message
                                ))
                            }
                        }
                }
            }

            is ProvideEmailScreenEvent.UpdateEmail -> {
                // A StateFlow ignores an equal value, so re-sending identical text does not
                // trigger validation again.
                emailState.update { viewEvent.text }
            }
        }
    }
}
