/*
 * Connects ContactListViewModel to the stateless view, passing down its viewState flow and routing
 * every screen event to handleEvent.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.core.invitefriend.ContactListViewModel

@Composable
fun ContactListScreen(
    model: ContactListViewModel = viewModel()
) {
    ContactListScreenView(
        viewStateFlow = model.viewState,
        obtainEvent = model::handleEvent
    )
}
