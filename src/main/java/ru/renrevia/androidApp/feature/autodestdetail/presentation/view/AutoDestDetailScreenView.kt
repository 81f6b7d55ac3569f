/*
 * Collects the detail view state flow and places the point's detail list inside a back-toolbar
 * container, passing the container's top padding down to the list. Every user action, including
 * the back press, leaves through the single onEvent callback.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState

@Composable
fun AutoDestDetailScreenView(
    flow: StateFlow<AutoDestDetailViewState>,
    onEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    // The toolbar title and the list both read this one collected value, so they always show the
    // same snapshot of the flow.
    val state = flow.collectAsMutableState()
    // The title comes from the latest view state; the back arrow only forwards OnBackClick.
    backToolbarScreenContainer(
        title = state.value.cityName,
        onBackClick = { onEvent(AutoDestDetailScreenEvent.OnBackClick) },
    ) { topPadding ->
        AutoDestDetailView(
            state = state.value,
            topPadding = topPadding,
            onEvent = onEvent
        )
    }
}
