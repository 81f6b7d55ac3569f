/*
 * Drives onboarding by watching the user's city and moving to screen 1 or finishing, and turns UI
 * events into navigation or actions. Finishing saves the seen flag to the data store and then
 * navigates to Route.Renrevia. Both steps run in one coroutine, so the write comes before the
 * navigation.
 */
package ru.renrevia.feature.onboarding.presentation.viewmodel

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.onboarding.domain.model.OnboardingScreenAction
import ru.renrevia.feature.onboarding.domain.model.OnboardingScreenEvent
import ru.renrevia.feature.onboarding.domain.model.OnboardingViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

public class OnboardingViewModel(
	private val appDataStore: IAppDataStore,
	private val profileRepository: IProfileRepository,
	config: BasePlatformConfig
) : BaseSharedViewModel<OnboardingViewState, OnboardingScreenAction, OnboardingScreenEvent>(OnboardingViewState(0, false)) {
	init {
		// Collection lasts as long as viewModelScope, and a null city is ignored, so the state
		// only changes once a city is set.
		viewModelScope.launch {
			profileRepository.observeUserCity().collect {
				if(null != it) if (state.value.shouldRequestPushPermission)
					// Sets the screen index to 1 and keeps the flag, e.g. (0, true) becomes (1,
					// true).
					state.value = OnboardingViewState(1, state.value.shouldRequestPushPermission)
				else
					closeOnboardingScreen()
			}
		}
		// Replaces only the flag, using config.isTablet(), and keeps the current screen index.
		state.value = OnboardingViewState(state.value.currentScreen, config.isTablet())
	}

	public fun closeOnboardingScreen() {
		viewModelScope.launch {
			appDataStore.saveValue(booleanPreferencesKey("pref_onboadring_seen"), true)
			CommonNavigator.navigate(Route.Renrevia, true)
		}
	}

	/**
	 * An event type not matched here throws NoWhenBranchMatchedException.
	 */
	public override fun onEvent(event: OnboardingScreenEvent) {
		if (event == OnboardingScreenEvent.SelectCityClick)
			CommonNavigator.navigate(Route.SelectCity, false)
		else if (event is OnboardingScreenEvent.EnablePushClick)
			sendEvent(OnboardingScreenAction.ProvidePushPermission())
		else if (event is OnboardingScreenEvent.SkipPushScreen)
			closeOnboardingScreen()
		else if (event is OnboardingScreenEvent.PermissionStatusProvided)
			closeOnboardingScreen()
		else
			throw NoWhenBranchMatchedException()
	}
}
