/*
 * Connects the success screen to its view model. The model's state goes to the stateless view as a
 * read-only flow, and the model's event handler goes with it. System back sends the same
 * NavigateToEditProfile event as the view's button.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.success.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessScreenEvent
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneSuccessViewModel

@Composable
fun ChangePhoneSuccessScreen(model: ChangePhoneSuccessViewModel = viewModel()) {
    ChangePhoneSuccessScreenView(
        viewStateFlow = model.state.asStateFlow(),
        obtainEvent = model::obtainEvent
    )

    // System back is routed to the view model
    BackHandler {
        // This is the same event the button sends, so back and the button get identical handling.
        model.obtainEvent(ChangePhoneSuccessScreenEvent.NavigateToEditProfile)
    }
}
