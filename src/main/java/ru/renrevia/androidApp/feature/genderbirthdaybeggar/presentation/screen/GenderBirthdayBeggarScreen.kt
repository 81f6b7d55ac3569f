/*
 * Connects GenderBirthdayBeggarViewModel, taken from Koin by default, to GenderBirthdayBeggarView.
 * View state and one-shot events from the model are turned into Compose state, and user events go
 * back through model::onEvent. A ShowSuccessState event sets a remembered success flag, and
 * nothing here ever clears it.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view.GenderBirthdayBeggarView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenAction
import ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel.GenderBirthdayBeggarViewModel

@Composable
internal fun GenderBirthdayBeggarScreen(
    model: GenderBirthdayBeggarViewModel = koinViewModel(),
) {
    val viewState by model.state.collectAsMutableState()
    // receiveAsFlow reads from the events channel, so each action is taken once. The null branch
    // below covers the time before any action arrives.
    val screenAction by model.events.receiveAsFlow().collectAsMutableState()
    var isSuccessState by remember { mutableStateOf(false) }
    // Keyed on screenAction, so the effect runs again whenever a new action value replaces the old
    // one.
    LaunchedEffect(screenAction) {
        when (screenAction) {
            GenderBirthdayBeggarScreenAction.ShowSuccessState -> {
                isSuccessState = true
            }
            null -> Unit
        }
    }
    GenderBirthdayBeggarView(
        state = viewState,
        onEvent = model::onEvent,
        isSuccess = isSuccessState
    )
}
