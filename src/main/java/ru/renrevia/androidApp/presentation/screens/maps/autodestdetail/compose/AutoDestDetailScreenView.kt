/*
 * Renders the detail screen from the view-model's state flow. The state is collected with
 * lifecycle awareness and fed into the back-toolbar container. The city name becomes the toolbar
 * title, the loading flag drives the container's loading display, and the body is delegated to the
 * content widget. Back presses and content events are forwarded through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenEvent
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailViewState

@Composable
fun AutoDestDetailScreenView(
    viewStateFlow: StateFlow<AutoDestDetailViewState>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val viewState = viewStateFlow.collectAsStateWithLifecycle()
    // The back click is not handled here. It is sent as OnBackClick so the view-model decides the
    // navigation.
    backToolbarScreenContainer(
        backStackName = viewState.value.cityName,
        onBackClick = { obtainEvent(AutoDestDetailScreenEvent.OnBackClick) },
        actions = {},
        content = {
            AutoDestDetailContentWidget(
                viewState = viewState.value,
                snackbarHostState = snackbarHostState,
                obtainEvent = obtainEvent
            )
        },
        isLoading = viewState.value.isLoading
    )
}
