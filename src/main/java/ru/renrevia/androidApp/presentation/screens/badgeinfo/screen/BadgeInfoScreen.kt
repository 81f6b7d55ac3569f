/*
 * Collects the view model's state flow as Compose state and passes it to BadgeInfoView, with
 * obtainEvent as the event callback.
 */
package ru.renrevia.androidApp.presentation.screens.badgeinfo.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.presentation.viewmodels.product.BadgeInfoViewModel

@Composable
fun BadgeInfoScreen(viewModel: BadgeInfoViewModel) {
    val state by viewModel.state.collectAsState()
    BadgeInfoView(state, viewModel::obtainEvent)
}
