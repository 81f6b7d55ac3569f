/*
 * Hosts the edit-profile screen, splitting rendering from one-off side effects. Both parts read
 * the view model's state flow and send events back through `onEvent`. The effects part reloads
 * user info on each start. It also reacts to actions from the view model's `events` channel by
 * navigating to the phone alert or showing a snackbar.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.editprofile.presentation.view.EditProfileScreenView
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenAction
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenEvent
import ru.renrevia.feature.editprofile.domain.model.EditProfileViewState
import ru.renrevia.feature.editprofile.presentation.viewmodel.EditProfileViewModel

@Composable
fun EditProfileScreen(model: EditProfileViewModel = koinViewModel()) {
    // Runs the side effects alongside the view. Actions come from the view model's channel, read
    // as a flow.
    EditProfileEffects(
        viewState = model.state.asStateFlow(),
        actions = model.events.receiveAsFlow(),
        onEvent = { model.onEvent(it) }
    )
    EditProfileScreenView(
        uiState = model.state.asStateFlow(),
        onEvent = { model.onEvent(it) }
    )
}

@Composable
fun EditProfileEffects(
    viewState: StateFlow<EditProfileViewState>,
    actions: Flow<EditProfileScreenAction>,
    onEvent: (EditProfileScreenEvent) -> Unit
) {
    // Holds the latest action received. It is null until the first action arrives.
    val actionsFlow = actions.collectAsMutableState()
    val state by viewState.collectAsMutableState()
    // May be null when no snackbar host is provided; the `?.` calls below then show nothing.
    val snackbar = LocalAppSnackbar.current
    // Messages are resolved here because `stringResource` is composable and cannot be called
    // inside the `LaunchedEffect` coroutine.
    val infoSuccessChanged = stringResource(R.string.profile_user_text_field_success_changed)
    val emailConfirmationCodeSend = stringResource(R.string.profile_user_check_code)
    val passwordChanged = stringResource(R.string.profile_user_new_password_successfully)
    val userEmailDeleted = stringResource(R.string.profile_user_delete_email_success)

    // Fires on every `ON_START`, so user info reloads each time the screen becomes visible again,
    // including after returning from the phone alert.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent(EditProfileScreenEvent.LoadUserInfo)
    }

    // Keyed on the latest action, so the block runs again only when that value changes. An action
    // equal to the previous one does not trigger it again.
    LaunchedEffect(actionsFlow.value) {
        when (actionsFlow.value) {
            is EditProfileScreenAction.ChangePhoneAlert -> {
                // The date comes from the current view state, not from the action.
                CommonNavigator.navigate(Route.ChangePhoneAlert(state.dateWhenCanChangePhone), false)
            }

            EditProfileScreenAction.CloseChangePhoneAlert -> Unit

            is EditProfileScreenAction.InfoSuccessChanged -> {
                snackbar?.show(
                    AppSnackbar.Message(infoSuccessChanged)
                ) { }
            }

            is EditProfileScreenAction.EmailVerificationCodeSend -> {
                snackbar?.show(
                    AppSnackbar.Message(emailConfirmationCodeSend)
                ) { }
            }

            is EditProfileScreenAction.PasswordChanged -> {
                snackbar?.show(
                    AppSnackbar.Message(passwordChanged)
                ) { }
            }

            is EditProfileScreenAction.UserEmailDeleted -> {
                snackbar?.show(
                    AppSnackbar.Message(userEmailDeleted)
                ) { }
            }

            // Null means no action has arrived yet, so nothing is done.
            null -> Unit
        }
    }
}
