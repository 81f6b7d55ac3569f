/*
 * Holds the formatted phone number shown after a phone change succeeds, and navigates back to
 * profile editing. The route arguments are read from the saved state once, at construction. onInit
 * then passes their phone number through formatPhone and publishes the result.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.formatPhone

abstract class ChangePhoneSuccessViewModelKmm(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The flow holds an empty string until onInit runs, so early collectors first see "".
     */
    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber.asStateFlow()

    private val navParam: Route.ChangePhoneSuccess = savedStateHandle.toRoute()

    override fun onInit() {
        super.onInit()
        _phoneNumber.update {
            navParam.phoneNumber.formatPhone()
        }
    }

    fun navToEditProfile() {
        CommonNavigator.navigate(Route.ProfileEdit)
    }
}
