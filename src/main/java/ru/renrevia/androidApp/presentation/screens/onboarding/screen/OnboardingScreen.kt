/*
 * Connects OnboardingViewModel to the UI. View states are collected and drawn by OnboardingView. A
 * separate listener collects one-off actions and, on ProvidePushPermission, launches the
 * notification permission request. The view and the permission callback both send events through
 * the same obtainEvent handler, so the permission result reaches the model as
 * PushPermissionResponse.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.screen

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.z
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.onboarding.OnboardingScreenAction
import ru.renrevia.domain.onboarding.OnboardingScreenEvent
import ru.renrevia.presentation.viewmodels.onboarding.OnboardingViewModel
import unnamed.collectAsStateValue

@Composable
fun OnboardingScreen(model: OnboardingViewModel = viewModel()) {
    val viewState = collectAsStateValue(model.viewStates)
    OnboardingView(viewState = viewState, eventHandler = model::obtainEvent)
    OnboardingScreenListener(model.viewActions.z(), model::obtainEvent)
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingScreenListener(events: Flow<OnboardingScreenAction?>, eventHandler: (OnboardingScreenEvent) -> Unit) {
    val event by events.collectAsMutableState()
    val pushPermissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS,
        remember(eventHandler) { { eventHandler(OnboardingScreenEvent.PushPermissionResponse) } }
    )
    // The effect restarts only when event changes by equality. If the same action arrives twice
    // with no other value between, the request is not launched again, and null does nothing.
    LaunchedEffect(event) {
        when (event) {
            null -> {}
            is OnboardingScreenAction.ProvidePushPermission -> pushPermissionState.launchPermissionRequest()
        }
    }
}
