/*
 * Resolves the change-phone-number view model from Koin without parameters and passes its state
 * and onEvent to the view, so every user event goes back to that view model.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneNumberScreenView
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneNumberViewModel

@Composable
internal fun ChangePhoneNumberScreen(
    model: ChangePhoneNumberViewModel = koinViewModel()
) {
    ChangePhoneNumberScreenView(
        state = model.state,
        dispatch = model::onEvent
    )
}
