/*
 * Connects EditProfileViewModel to the edit-profile UI. The outer composable exposes the model's
 * view state and its action channel as flows. It hands them to a listener that reacts to one-shot
 * actions, and to a content overload that draws the screen. Both send user events back through
 * model::onEvent. The listener turns actions into snackbars or into showing and hiding the
 * change-phone bottom sheet.
 */
package ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.profile.changephone.alert.showChangePhoneAlert
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.editprofile.EditProfileScreenAction
import ru.renrevia.domain.profile.editprofile.EditProfileScreenEvent
import ru.renrevia.domain.profile.editprofile.EditProfileViewState
import ru.renrevia.presentation.viewmodels.profile.EditProfileViewModel

@Composable
internal fun EditProfileScreen(
    model: EditProfileViewModel = viewModel()
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val viewState = model.viewState.asStateFlow()
    // receiveAsFlow hands each action sent on the channel to only one collector, so every action
    // is handled once rather than replayed.
    val actions = model.actions.receiveAsFlow()

    EditProfileScreenListener(
        snackbarHostState = snackbarHostState,
        onEvent = model::onEvent,
        actions = actions,
        viewState = viewState
    )

    EditProfileScreen(
        viewState = viewState,
        snackbarHostState = snackbarHostState,
        onEvent = model::onEvent
    )
}

@Composable
internal fun EditProfileScreenListener(
    viewState: StateFlow<EditProfileViewState>,
    actions: Flow<EditProfileScreenAction>,
    snackbarHostState: SnackbarHostState,
    onEvent: (EditProfileScreenEvent) -> Unit
) {

    // Holds the latest action received. The null case lets the effect below do nothing before any
    // action arrives.
    val state: MutableState<EditProfileScreenAction?> = actions.collectAsMutableState()
    val viewStateHolder = viewState.collectAsMutableState()

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // skipPartiallyExpanded makes the sheet either fully expanded or hidden, with no half-open
    // state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var showBottomSheetChangePhone by remember {
        mutableStateOf(false)
    }

    // Fires on every ON_START, including returns from the background, so the model can reload its
    // data each time the screen becomes visible.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent(EditProfileScreenEvent.OnStart)
    }

    // Restarts whenever the held action changes. Snackbars launch in the remembered scope, not the
    // effect's own scope, so a newer action cancelling this effect does not cut off a snackbar
    // already showing.
    LaunchedEffect(state.value) {
        when (val action = state.value) {
            is EditProfileScreenAction.InfoSuccessChanged -> {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.data_updated_or_created))
                }
            }
            is EditProfileScreenAction.EmailVerificationCodeSend -> {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.message_sent_email_with_code))
                }
            }
            is EditProfileScreenAction.ChangePhoneAlert -> {
                showBottomSheetChangePhone = true
            }
            EditProfileScreenAction.CloseChangePhoneAlert -> {
                // Plays the hide animation first and removes the sheet only once it is really
                // hidden. If the animation is interrupted and the sheet is still visible, the flag
                // stays true.
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    if (!bottomSheetState.isVisible) {
                        showBottomSheetChangePhone = false
                    }
                }
            }
            is EditProfileScreenAction.PasswordChanged -> {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.passwordChangedText))
                }
            }
            is EditProfileScreenAction.UserEmailDeleted -> {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.on_delete_profile_email))
                }
            }
            null -> Unit
        }
    }

    // Dismissing the sheet does not clear the flag here. It sends CloseChangePhoneAlert to the
    // model, and the flag is cleared only in the CloseChangePhoneAlert action branch above.
    if (showBottomSheetChangePhone) {
        showChangePhoneAlert(
            bottomSheetState = bottomSheetState,
            dateWhenCanChangePhone = viewStateHolder.value.dateWhenCanChangePhone,
            onDismiss = { onEvent(EditProfileScreenEvent.CloseChangePhoneAlert) }
        )
    }
}
