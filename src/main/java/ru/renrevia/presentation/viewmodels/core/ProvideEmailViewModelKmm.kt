/*
 * Checks and submits a user email address: the UI sends ProvideEmailEvent values to obtainEvent,
 * which validates input, saves it, opens the wait list, or shows or dismisses the success dialog.
 * Results reach the UI as ProvideEmailScreenEvent values on screenEvent. Saving runs in a
 * coroutine and stores the input in savedEmail. When the IProfileRepository update succeeds, it
 * re-enters obtainEvent to emit the dialog carrying savedEmail.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.direct
import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.emailprovide.ProvideEmailEvent
import ru.renrevia.domain.core.models.emailprovide.ProvideEmailScreenEvent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.emailPattern
import ru.renrevia.utils.extentions.trimAllWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

abstract class ProvideEmailViewModelKmm : BaseViewModel() {

    private val userRepo: IProfileRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()

    private val _isButtonEnable = MutableStateFlow(false)
    val isButtonEnable = _isButtonEnable.asStateFlow()

    /**
     * saveEmail writes this before validating, so even an invalid input replaces it;
     * openSuccessDialog reads it.
     */
    private var savedEmail = ""

    /**
     * There is no replay and only one buffered slot, and every sender uses tryEmit, so an event
     * emitted with no collector, or while the slot is full, is dropped.
     */
    private val _screenEvent =
        MutableSharedFlow<ProvideEmailScreenEvent>(
            replay = 0,
            extraBufferCapacity = 1,
        )
    val screenEvent = _screenEvent.asSharedFlow()

    fun obtainEvent(event: ProvideEmailEvent) {
        when (event) {
            is ProvideEmailEvent.CheckEmailValid -> checkEmail(event.text)
            ProvideEmailEvent.OpenWaitList -> openWaitList()
            is ProvideEmailEvent.SaveEmail -> saveEmail(event.email)
            ProvideEmailEvent.OpenSuccessDialog -> openSuccessDialog()
            ProvideEmailEvent.DismissDialog -> dismissDialog()
        }
    }

    private fun openSuccessDialog() {
        _screenEvent.tryEmit(ProvideEmailScreenEvent.OpenSuccessDialog(savedEmail))
    }

    private fun saveEmail(email: String) {
        launchDefault {
            savedEmail = email
            // An invalid input ends the coroutine with no request and no event.
            if (!emailPattern.matches(savedEmail)) return@launchDefault
            // The pattern is checked on the raw input, but the request sends the
            // whitespace-stripped form.
            // Success is routed back through obtainEvent, so the dialog shows the untrimmed
            // savedEmail.
            userRepo.updateUserEmail(email.trimAllWhitesSpace()).onSuccess { obtainEvent(ProvideEmailEvent.OpenSuccessDialog) }
        }
    }

    private fun openWaitList() {
        CommonNavigator.navigate(Route.WaitListGoods)
    }

    private fun dismissDialog() {
        _screenEvent.tryEmit(ProvideEmailScreenEvent.DismissDialog)
    }

    /**
     * All four fields come from one pattern match, so the button state and the error state stay
     * consistent. For a blank input such as "   ", hasText is false and the button is hidden,
     * while the error flag still follows the pattern result.
     */
    private fun checkEmail(text: String) {
        val valid = emailPattern.matches(text)
        val wrongFormatText = if (valid) null else stringRes.wrongFormatEmailText
        val errorState = !valid
        // isBlank is also true for an empty string, so this equals !text.isBlank().
        val hasText = text.isNotEmpty() && !text.isBlank()
        _screenEvent.tryEmit(
            ProvideEmailScreenEvent.EmailValidationResult(
                isButtonEnable = valid,
                isEmailError = errorState,
                isButtonVisible = hasText,
                errorEmailText = wrongFormatText,
            ),
        )
    }
}
