/*
 * Connects the view model to GenderBirthdayBeggarView by reading its view state and screen action
 * as Compose state, turning ShowSuccessState into a local success flag, and passing obtainEvent
 * back for UI events.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view.GenderBirthdayBeggarView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenAction
import ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel.GenderBirthdayBeggarViewModel

@Composable
internal fun GenderBirthdayBeggarDialog(model: GenderBirthdayBeggarViewModel) {

	val viewState by model.viewState.collectAsMutableState()

	val screenAction by model.screenAction.collectAsMutableState()

	// remember keeps this across recompositions, and nothing here sets it back to false, so the
	// success state stays for the life of the composition.
	var successState by remember { mutableStateOf(false) }

	// Keyed on the action, so the effect restarts whenever a different value arrives; null does
	// nothing.
	LaunchedEffect(screenAction) {
		when (screenAction) {
			GenderBirthdayBeggarScreenAction.ShowSuccessState -> {
				successState = true
			}
			null -> Unit
		}
	}

	GenderBirthdayBeggarView(viewState, model::obtainEvent, successState)
}
