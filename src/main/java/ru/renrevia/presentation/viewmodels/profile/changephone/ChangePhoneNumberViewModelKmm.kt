/*
 * Drives the new-number entry screen. Raw input is cleaned and stored in phoneNumber. A pipeline
 * started in onInit formats each value, sets isPhoneCorrect from PHONE_REGEX and republishes the
 * formatted text through number. Moving on first clears focus and then navigates with the cleaned,
 * unformatted number.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.PHONE_REGEX
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.extentions.clearPhoneInputQuery

abstract class ChangePhoneNumberViewModelKmm : BaseViewModel() {
    /**
     * Starts as false and stays false until a formatted value matches PHONE_REGEX.
     */
    private val _isPhoneCorrect = MutableStateFlow(false)
    val isPhoneCorrect: StateFlow<Boolean> = _isPhoneCorrect.asStateFlow()


    private val phoneNumber = MutableStateFlow("")
    /**
     * replay = 1 keeps the latest formatted number for a collector that subscribes after it was
     * emitted.
     */
    private val _outPutNumber = MutableSharedFlow<String>(replay = 1)

    val number: SharedFlow<String> = _outPutNumber.asSharedFlow()

    /**
     * This flow has no replay, so a signal emitted while nothing is collecting is dropped.
     */
    private val _clearFocus = MutableSharedFlow<Unit>()
    val clearFocus: SharedFlow<Unit> = _clearFocus.asSharedFlow()


    override fun onInit() {
        super.onInit()

        // A StateFlow hands its current value to a new collector, so the initial empty input is
        // formatted and validated straight away.
        launchViewModelScope {
            // форматирует номер телефона и проверяет его корректность
            phoneNumber.map {
                // Validity is matched on the formatted string, so PHONE_REGEX must expect the
                // formatted shape.
                it.formatPhone().apply {
                    _isPhoneCorrect.update {
                        PHONE_REGEX.matches(this)
                    }
                }
            }.onEach {
                _outPutNumber.emit(it)
            }.collect()
        }
    }

    fun onEnterPhone(phone: String) {
        phoneNumber.update {
            // A StateFlow skips values equal to the current one, so input that cleans to the same
            // text does not rerun the pipeline.
            phone.clearPhoneInputQuery()
        }
    }

    fun clearPhone() {
        phoneNumber.update { "" }
    }


    fun navigateNextScreen() {
        launchViewModelScope {
            // The screen is told to drop focus before the navigation call; emit waits until the
            // active collectors have received the signal.
            _clearFocus.emit(Unit)
            // The route receives the cleaned input, not the formatted text exposed through number.
            CommonNavigator.navigate(
                Route.ChangePhoneOldPassword(phoneNumber.value)
            )
        }
    }
}
