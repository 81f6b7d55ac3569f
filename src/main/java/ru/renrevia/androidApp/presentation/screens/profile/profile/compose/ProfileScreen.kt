/*
 * Connects the profile view model to two composables: one draws the current view state, and the
 * other reacts to one-off actions and lifecycle changes. Both send user input back through the
 * view model's onEvent. The listener sends Start at each ON_START. It also owns a logout
 * confirmation bottom sheet, which opens on ShowLogoutDialog and slides closed on
 * CloseConfirmLogoutDialog.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.collectActionsAsState
import ru.renrevia.domain.profile.profile.ProfileScreenAction
import ru.renrevia.domain.profile.profile.ProfileScreenEvent
import ru.renrevia.presentation.viewmodels.profile.ProfileViewModel

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel
) {
    ProfileScreenView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        obtainEvent = viewModel::onEvent
    )

    ProfileScreenListener(
        actionFlow = viewModel.actions.asSharedFlow(),
        obtainEvent = viewModel::onEvent
    )
}

@Composable
fun ProfileScreenListener(
    actionFlow: Flow<ProfileScreenAction?>,
    obtainEvent: (ProfileScreenEvent) -> Unit
) {
    val actionState by actionFlow.collectActionsAsState()

    // This fires on every ON_START, not only on the first composition, so coming back to the
    // screen also sends Start.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        obtainEvent(ProfileScreenEvent.Start)
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showLogoutDialogState by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()

    // The effect is keyed on actionState, so it restarts each time the collected action value
    // changes.
    LaunchedEffect(actionState) {
        when (actionState) {
            is ProfileScreenAction.ShowLogoutDialog -> {
                showLogoutDialogState = true
            }
            ProfileScreenAction.CloseConfirmLogoutDialog -> {
                // The flag is cleared only once hide() finishes or is cancelled, so the sheet
                // animates out before it leaves composition; clearing it first would remove the
                // sheet abruptly.
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    showLogoutDialogState = false
                }
            }
            null -> Unit
        }
    }

    if (showLogoutDialogState) {
        ConfirmLogoutBottomSheet(
            sheetState = sheetState,
            logout = {
                obtainEvent(ProfileScreenEvent.Logout)
            },
            close = {
                showLogoutDialogState = false
            }
        )
    }
}
