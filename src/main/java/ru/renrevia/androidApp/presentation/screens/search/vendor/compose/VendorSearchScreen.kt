/*
 * Connects the vendor search view model to the stateless view. The model's state is passed on
 * read-only through asStateFlow, and every UI event is sent back through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.search.vendor.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.search.VendorSearchViewModel

@Composable
fun VendorSearchScreen(model: VendorSearchViewModel = viewModel()) {
    VendorSearchScreenView(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = model::obtainEvent
    )
}
