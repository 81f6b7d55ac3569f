/*
 * Connects the archive view model, resolved through Koin unless one is passed in, to
 * OrdersArchiveView. Its state flow is collected as Compose state, and every user event from the
 * view is forwarded to onEvent.
 */
package ru.renrevia.androidApp.feature.ordersarchive.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.feature.ordersarchive.presentation.view.OrdersArchiveView
import ru.renrevia.feature.ordersarchive.presentation.viewmodel.OrdersArchiveViewModel

@Composable
fun OrdersArchiveScreen(model: OrdersArchiveViewModel = koinViewModel()) {
    val state = model.state.collectAsState().value
    OrdersArchiveView(state = state, action = model::onEvent)
}
