/*
 * Supplies the city-selection sheet's Compose content: selectCityContent draws the live screen
 * inside SelectCityBottomSheet, and the preview draws it from one fixed state.
 */
package ru.renrevia.androidApp.feature.city.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.androidApp.feature.city.presentation.screen.SelectCityScreen
import ru.renrevia.androidApp.feature.city.presentation.view.SelectCityScreen
import ru.renrevia.feature.city.domain.model.SelectCityViewState

internal val selectCityPreviewContent: @Composable () -> Unit = {
    selectCityPreview()
}

internal val selectCityContent: @Composable () -> Unit = {
    SelectCityScreen()
}

/** The city list, empty and not loading, for the preview. */
@Preview
@Composable
internal fun selectCityPreview() {
    // A flow that is never updated and an onEvent that drops every event keep the preview on this
    // single state.
    SelectCityScreen(
        flow = MutableStateFlow(SelectCityViewState(false, null, emptyList(), false, false, null)),
        onEvent = {}
    )
}
