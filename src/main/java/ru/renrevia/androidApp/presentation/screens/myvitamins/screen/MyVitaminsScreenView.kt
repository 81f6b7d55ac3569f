/*
 * Stateless layout that puts MyVitaminsView inside a back-toolbar container and maps the
 * container's callbacks to screen events. Back sends OnBack, and refresh sends
 * BadInternetConLoadClicked. The loading and refreshing flags are read straight from the view
 * state.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.myvitamins.subview.MyVitaminsView
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsViewState

@Composable
fun MyVitaminsScreenView(
    viewState: MyVitaminsViewState,
    eventHandler: (MyVitaminsScreenEvent) -> Unit
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.screen_title_my_vitamins),
        actions = {},
        onBack = { eventHandler.invoke(MyVitaminsScreenEvent.OnBack) },
        isLoading = viewState.isLoading,
        isRefreshing = viewState.isRefreshing,
        onRefresh = { eventHandler.invoke(MyVitaminsScreenEvent.BadInternetConLoadClicked) },
    ) {
        // The same eventHandler is passed down, so nested controls report through the one
        // obtainEvent entry point.
        MyVitaminsView(viewState = viewState, eventHandler = eventHandler)
    }
}
