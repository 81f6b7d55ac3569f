/*
 * Shows the contact list by taking a ContactListViewModel, resolved through Koin unless one is
 * passed in, and handing it to the stateless view of the same name.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.contactlist.presentation.view.ContactListScreen as ContactListScreenView
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactListViewModel

@Composable
fun ContactListScreen(model: ContactListViewModel = koinViewModel()) {

    // The view gets a read-only wrapper of the model's mutable state flow, and every action it
    // emits goes back through handleEvent.
    ContactListScreenView(
        model.state.asStateFlow(),
        onAction = { model.handleEvent(it) }
    )

}
