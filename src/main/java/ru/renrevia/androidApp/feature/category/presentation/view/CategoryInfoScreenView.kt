/*
 * Hosts the category page inside the search toolbar container and, from the current view state,
 * shows either the loading skeleton or the loaded page; each toolbar action becomes one
 * CategoryInfoScreenEvent passed to onEvent.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.category.domain.model.CategoryInfoScreenEvent
import ru.renrevia.feature.category.domain.model.CategoryInfoViewState

@Composable
fun CategoryInfoScreen(
    uiState: StateFlow<CategoryInfoViewState>,
    onEvent: (CategoryInfoScreenEvent) -> Unit
) {
    val state = uiState.collectAsMutableState()

    SearchToolbarScreenContainer(
        onClick = { onEvent(CategoryInfoScreenEvent.OpenSearchHistory) },
        onVoiceClick = { onEvent(CategoryInfoScreenEvent.OpenSpeechRecognizer) },
        onCameraClick = { onEvent(CategoryInfoScreenEvent.OpenBarcodeScanner) },
        visible = true,
        showBack = true,
        onBackClick = { onEvent(CategoryInfoScreenEvent.OnCloseClick) },
        bottomBar = {},
        content = {
        // The whole content area shows the placeholder until loading ends.
        if (state.value.isLoading) {
            // Only one branch is in composition at a time, so flipping isLoading drops the other
            // one, including the scroll position it had remembered.
            CategoryInfoPlaceholder()
        } else {
            // Passed a bare Modifier, and topPadding keeps its 0f default.
            CategoryInfoView(modifier = Modifier, state = state.value, onEvent = onEvent)
        }
        },
    )
}
