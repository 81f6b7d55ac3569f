/*
 * Renders the screen from a view-state flow. It reads the loading and refreshing flags from the
 * current state and passes them to the search-toolbar container. Each toolbar action and
 * pull-to-refresh sends a new RenreviaScreenEvent through obtainEvent. The callback lambdas are
 * remembered per obtainEvent instance, so they stay the same across recompositions until a
 * different obtainEvent is supplied.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.renrevia.RenreviaScreenEvent
import ru.renrevia.domain.renrevia.RenreviaViewState

@Composable
fun RenreviaScreenView(
    viewStateFlow: StateFlow<RenreviaViewState>,
    menuOpen: Boolean,
    obtainEvent: (RenreviaScreenEvent) -> Unit
) {
    // --- Сбор состояния ---
    val viewState = viewStateFlow.collectAsMutableState()

    // --- Определяем отступы системных панелей ---
    val insets = WindowInsets.systemBars

    // Keeps content clear of the status and navigation bars, and the test tag lets UI tests find
    // the root.
    val modifier = Modifier
        .windowInsetsPadding(insets)
        .testTag("renrevia_root")

    // --- Оболочка экрана ---
    SearchToolbarScreenContainer(
        onBackClick = remember(obtainEvent) { { obtainEvent(RenreviaScreenEvent.OnBackClick()) } },
        onQueryChange = remember(obtainEvent) { { obtainEvent(RenreviaScreenEvent.OnQueryChange()) } },
        onSearch = remember(obtainEvent) { { obtainEvent(RenreviaScreenEvent.OnSearch()) } },
        isLoading = viewState.value.isLoading,
        toolbarContent = { },
        modifier = modifier,
        isRefreshing = viewState.value.isRefreshing,
        onPullToRefresh = remember(obtainEvent) { { obtainEvent(RenreviaScreenEvent.OnRefresh()) } }
    ) {
        // Receives the whole current view state, plus the menuOpen flag as its onDismiss argument.
        NotificationCardContent(
            viewState = viewState.value,
            obtainEvent = obtainEvent,
            onDismiss = menuOpen
        )
    }
}
