package ru.renrevia.androidApp.feature.profile.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.profile.presentation.view.ProfileScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.model.ProfileScreenAction
import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel

@Composable
internal fun ProfileScreen(model: ProfileViewModel = koinViewModel()) {
    // OnStop is also sent when this leaves composition, so the view model gets a stop without a
    // lifecycle ON_STOP.
    // Each start (re)loads the profile, so it shows the user signed in or out since.
    LifecycleStartEffect(Unit) {
        model.handleEvent(ProfileScreenEvent.UpdateProfile)
        onStopOrDispose { model.handleEvent(ProfileScreenEvent.OnStop) }
    }
    val state = model.state.collectAsState().value
    ProfileScreenView(state, model::handleEvent)
    ProfileScreenListener(
        flow = model.events.receiveAsFlow(),
        onEvent = model::handleEvent
    )
}

/**
 * Turns one-off actions from the view model into navigation. It also reports ON_START as OnStart.
 */
@Composable
internal fun ProfileScreenListener(
    flow: Flow<ProfileScreenAction?>,
    onEvent: (ProfileScreenEvent) -> Unit
) {
    val action = flow.collectAsMutableState()

    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = { onEvent(ProfileScreenEvent.OnStart) })

    // Runs the navigation side effect once per new action
    LaunchedEffect(action.value) {
        when (action.value) {
            is ProfileScreenAction.ShowLogoutDialog -> {
                // Pushes the dialog route on top of the profile entry.
                CommonNavigator.navigate(Route.ConfirmLogout)
            }

            // Needs no navigation here.
            ProfileScreenAction.CloseConfirmLogoutDialog -> Unit
            null -> Unit
        }
    }
}
