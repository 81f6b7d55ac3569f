/*
 * Connects the onboarding view model to its view and to the system notification-permission prompt.
 * The screen maps view model state into OnboardingView and sends each view action's event back to
 * the view model. A separate listener turns one-off actions from the view model's channel into a
 * permission request, then reports back once the user has answered.
 */
package ru.renrevia.androidApp.feature.onboarding.presentation.screen

import android.Manifest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.onboarding.presentation.view.OnboardingView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.onboarding.domain.model.OnboardingScreenAction
import ru.renrevia.feature.onboarding.domain.model.OnboardingScreenEvent
import ru.renrevia.feature.onboarding.presentation.viewmodel.OnboardingViewModel

@Composable
internal fun OnboardingScreen(
    viewModel: OnboardingViewModel = koinViewModel(),
) {
    // Each state change recomposes the view with the current page and whether the push step is
    // included.
    val state by viewModel.state.collectAsMutableState()
    OnboardingView(
        pagePosition = state.currentScreen,
        withPush = state.shouldRequestPushPermission,
        onboardingAction = { viewModel.onEvent(it.event) },
    )
    // receiveAsFlow reads from the channel, so each action goes to a single collector and is
    // consumed once.
    OnboardingScreenListener(viewModel.events.receiveAsFlow(), viewModel::onEvent)
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingScreenListener(
    events: Flow<OnboardingScreenAction>,
    onEvent: (OnboardingScreenEvent) -> Unit,
) {
    // actions holds the latest action received and is null until one arrives.
    val actions by events.collectAsMutableState()
    val pushNotificationPermissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS,
    ) {
        // The granted flag is ignored, so the view model gets the same event whether the user
        // allowed or denied the permission.
        onEvent(OnboardingScreenEvent.PermissionStatusProvided)
    }
    // The effect is keyed on the action value, so it restarts and requests the permission again
    // when a new, unequal action arrives.
    LaunchedEffect(actions) {
        when (actions) {
            is OnboardingScreenAction.ProvidePushPermission -> pushNotificationPermissionState
                .launchPermissionRequest()

            // Covers the initial state before any action has been received.
            null -> Unit
        }
    }
}
