/*
 * Backs the phone-change error screen. It reads the Route.ChangePhoneError arguments from the
 * saved state and, once onInit runs, publishes the error message and the formatted new number as
 * state flows. It also navigates either to feedback help or back to the number-entry step.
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
import ru.renrevia.utils.services.LordeniaServices

abstract class ChangePhoneErrorViewModelKmm(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val stringRes by lazy { LordeniaServices.resourceService.mRString }
    /**
     * The navigation arguments are decoded once, at construction, and onInit reads them later.
     */
    private val navParam = savedStateHandle.toRoute<Route.ChangePhoneError>()

    /**
     * Both flows hold empty strings until onInit copies the route values into them.
     */
    private val _errorText = MutableStateFlow("")
    val errorText: StateFlow<String> = _errorText.asStateFlow()

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber.asStateFlow()


    override fun onInit() {
        super.onInit()
        _errorText.update { navParam.errorMessage }
        _phoneNumber.update { navParam.newUserPhoneNumber.formatPhone() }
    }

    fun navigateFeedback() {
        // Feedback and FeedbackHelp are passed together in one navigateAll call.
        CommonNavigator.navigateAll(
            Route.Feedback,
            Route.FeedbackHelp()
        )
    }

    fun navigateFirstScreen() {
        // Returns to the number-entry route so that another number can be tried.
        CommonNavigator.navigate(Route.ChangePhoneNumber)
    }
}
