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
    val state = collectState(flow)
    // Title and loading indicator come from the latest view state; the back arrow only forwards
    // OnBack, and the toolbar has no actions.
    backToolbarScreenContainer(
        title = state.value.cityName,
        isLoading = state.value.isLoading,
        onBack = { onEvent(AutoDestDetailScreenEvent.OnBack) },
        actions = {}
    ) { topPadding ->
        AutoDestDetailView(
            state = state.value,
            topPadding = topPadding,
            onEvent = onEvent
        )
    }
}
