/*
 * Provides the order-confirmation screen's Compose content. createOrderContent draws the live
 * screen inside CreateOrderFragment, and the preview renders CreateOrderScreenView from a fixed
 * state.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.androidApp.feature.confirmorder.presentation.screen.CreateOrderScreen
import ru.renrevia.androidApp.feature.confirmorder.presentation.view.CreateOrderScreenView
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState

internal val createOrderPreviewContent: @Composable () -> Unit = {
    createOrderFragmentPreview()
}

internal val createOrderContent: @Composable () -> Unit = {
    CreateOrderScreen()
}

/** The order form as it first shows (loading), for the preview. */
@Preview
@Composable
internal fun createOrderFragmentPreview() {
    // The state is built with its defaults and held in a flow that is never updated, and onEvent
    // drops every event, so the preview stays static.
    CreateOrderScreenView(flow = MutableStateFlow(CreateOrderViewState()), onEvent = {})
}
