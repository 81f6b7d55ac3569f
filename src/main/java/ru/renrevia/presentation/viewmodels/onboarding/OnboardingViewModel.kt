/*
 * Drives onboarding by collecting the user's stored city: on each non-null value it either shows
 * page 1 for push permission or finishes onboarding. Finishing saves a seen flag, then navigates
 * to the main route with the back stack cleared. UI events request push permission, open city
 * selection or finish onboarding.
 */
package ru.renrevia.presentation.viewmodels.onboarding

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.config.BasePlatformConfig
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.onboarding.OnboardingScreenAction
import ru.renrevia.domain.onboarding.OnboardingScreenEvent
import ru.renrevia.domain.onboarding.OnboardingViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OnboardingViewModel :
    BaseSharedViewModel<OnboardingViewState, OnboardingScreenAction, OnboardingScreenEvent>(
        initialState = OnboardingViewState(0, shouldRequestPushPermission = false)
    ) {
    /**
     * Both dependencies are resolved from Inject when the view model is built.
     */
    private val dataStore: IAppDataStore = Inject.instance()
    private val profileRepository: IProfileRepository = Inject.instance()


    init {
        val config: BasePlatformConfig = Inject.instance()

        // The collector lives as long as viewModelScope, so each later non-null city emission
        // makes this choice again, while null values leave the state unchanged.
        viewModelScope.launch {
            profileRepository.observeUserCity().collect { cityPreference ->
                if (cityPreference != null) {
                    if (state.value.shouldRequestPushPermission) {
                        updateState(
                            state.value.copy(
                                currentScreen = 1
                            )
                        )
                    } else {
                        closeOnboardingScreen()
                    }
                }
            }
        }

        // The push page is offered only when the platform config reports support, since the
        // initial state has it false.
        updateState(
            state.value.copy(
                shouldRequestPushPermission = config.isSupported()
            )
        )
    }

    private fun closeOnboardingScreen() {
        viewModelScope.launch{
            // The flag write completes before navigation because both run in one coroutine.
            dataStore.saveValue(
                booleanPreferencesKey("pref_onboadring_seen"),
                true
            )
            // Clearing the back stack keeps Back from returning to onboarding.
            CommonNavigator.navigate(
                route = Route.Renrevia,
                shouldClearBackStack = true
            )
        }

    }

    override fun onEvent(viewEvent: OnboardingScreenEvent) {
        when(viewEvent) {
            is OnboardingScreenEvent.EnablePushClick -> {
               // Hands the permission request to the UI side. The PermissionStatusProvided branch
               // below finishes onboarding whatever status comes back.
               sendEvent(
                    OnboardingScreenAction.ProvidePushPermission()
                )
            }
            OnboardingScreenEvent.SelectCityClick -> {
                // The back stack is kept so the user returns here, where the city collector then
                // advances the flow.
                CommonNavigator.navigate(
                    route = Route.SelectCity,
                    shouldClearBackStack = false
                )
            }
            is OnboardingScreenEvent.SkipPushScreen -> {
                closeOnboardingScreen()
            }
            is OnboardingScreenEvent.PermissionStatusProvided -> {
                closeOnboardingScreen()
            }
        }
    }
}
