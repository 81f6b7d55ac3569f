/*
 * Provides the contact-list sheet's Compose content. contactListContent draws the live
 * ContactListScreen inside ContactListBottomSheet, and the preview uses the overload that takes a
 * state flow.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.androidApp.feature.contactlist.presentation.screen.ContactListScreen
import ru.renrevia.androidApp.feature.contactlist.presentation.view.ContactListScreen
import ru.renrevia.feature.invitefriend.domain.model.ContactListViewState

internal val contactListPreviewContent: @Composable () -> Unit = {
    ContactListBottomSheetPreview()
}

internal val contactListContent: @Composable () -> Unit = {
    ContactListScreen()
}

/** The contact list, empty, for the preview. */
@Preview
@Composable
internal fun ContactListBottomSheetPreview() {
    // The state flow is never updated and onAction ignores every action, so the preview shows a
    // single frame.
    ContactListScreen(stateFlow = MutableStateFlow(ContactListViewState(false, "", emptyList())), onAction = {})
}
