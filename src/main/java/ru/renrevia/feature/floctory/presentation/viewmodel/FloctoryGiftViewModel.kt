/*
 * Runs a gift dialog. A countdown coroutine starts at construction and counts remaining seconds
 * down from 300, once per second, into state. Selecting the gift tracks analytics, emits OpenGift
 * with the route's link, then closes after a 100 ms pause. Each close goes to the survey dialog
 * when the route asks for one, and otherwise navigates back. The navigated flag records that a
 * close already happened, so a later dismiss navigates back instead of opening the survey again.
 */
package ru.renrevia.feature.floctory.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.FlocktoryOpened
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftScreenAction
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftScreenEvent
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FloctoryGiftViewModel(private val route: Route.FlocktoryGift) :
	BaseSharedViewModel<FloctoryGiftViewState, FloctoryGiftScreenAction, FloctoryGiftScreenEvent>(
		initialState = FloctoryGiftViewState(remainingSeconds = 300)
	) {

	/**
	 * Only closeScreen sets this. OnDismiss reads it so that a dismiss after a close skips the
	 * survey.
	 */
	private var navigated: Boolean = false
	private val timerJob: Job? = viewModelScope.launch {
		val initialSeconds = state.value.remainingSeconds ?: return@launch
		if (initialSeconds <= 0 || !isActive) return@launch

		var currentSeconds = initialSeconds

		// The first tick comes one second after start, so 300 is shown for a full second before
		// 299.
		delay(1.seconds)

		while (true) {
			currentSeconds--
			state.value = FloctoryGiftViewState(currentSeconds)

			// At zero the state is set to null rather than left at 0, so the sequence runs 300,
			// 299, …, 1, 0, then null, and the loop ends.
			if (currentSeconds == 0) {
				state.value = state.value.copy(remainingSeconds = null) // остановка
				timerJob?.cancel()
			}
			if (currentSeconds <= 0 || !isActive) break
			delay(1.seconds)
		}
	}

	override fun onEvent(event: FloctoryGiftScreenEvent) {
		when (event) {
			FloctoryGiftScreenEvent.CloseDialog -> closeScreen()
			FloctoryGiftScreenEvent.RefuseGift -> closeScreen()
			FloctoryGiftScreenEvent.SelectGift -> {
				viewModelScope.launch {
					Analytics.track(FlocktoryOpened(2))
					sendEvent(FloctoryGiftScreenAction.OpenGift(route.link))
					delay(100.milliseconds)
					closeScreen()
				}
			}

			FloctoryGiftScreenEvent.OnDismiss -> {
				if (!navigated && route.needToShowSurvey) {
					CommonNavigator.navigate(Route.SurveyDialog, true)
				} else {
					CommonNavigator.navigateBack()
				}
			}
		}
	}

	private fun closeScreen() {
		navigated = true
		if (route.needToShowSurvey) {
			CommonNavigator.navigate(Route.SurveyDialog, true)
		} else {
			CommonNavigator.navigateBack()
		}
	}
}
