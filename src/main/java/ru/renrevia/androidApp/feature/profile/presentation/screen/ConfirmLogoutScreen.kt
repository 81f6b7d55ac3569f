/*
 * Shows the logout confirmation view and turns its two buttons into screen events passed to
 * ConfirmLogoutViewModel.handleScreenEvent: confirming sends Confirm and cancelling sends Close.
 */
package ru.renrevia.androidApp.feature.profile.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.profile.presentation.view.ConfirmLogoutView
import ru.renrevia.feature.profile.domain.model.ConfirmLogoutScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ConfirmLogoutViewModel

@Composable
internal fun ConfirmLogoutScreen(
    model: ConfirmLogoutViewModel = koinViewModel(),
) {
    // Both callbacks are lambdas, so an event is sent only when its button is pressed, not when
    // the view is composed.
    ConfirmLogoutView(
        onConfirm = { ConfirmLogoutViewModel.handleScreenEvent(ConfirmLogoutScreenEvent.Confirm) },
        onCancel = { ConfirmLogoutViewModel.handleScreenEvent(ConfirmLogoutScreenEvent.Close) }
    )
}
