/*
 * Draws the loaded contacts as a lazily composed, scrolling column of FriendContactCard entries,
 * and turns each card tap into a ContactListScreenEvent for the caller's handler.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.feature.invitefriend.presentation.view.FriendContactCard
import ru.renrevia.feature.invitefriend.domain.model.ContactListScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.ContactModel

@Composable
fun ContactList(list:List<ContactModel>,onEvent: (ContactListScreenEvent) -> Unit) {

    // The padding is applied inside the scrolling area, so the first card starts 4 dp down and the
    // last one can scroll to 80 dp above the bottom edge.
    LazyColumn(
        Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            top = 4.dp,
            bottom = 80.dp
        ),
    ) {
        itemsIndexed(list){index, item ->
            FriendContactCard(
                item
            ) {
                // The click lambda captures its own item, so the event tells the handler exactly
                // which contact was tapped.
                onEvent(ContactListScreenEvent.OnContactClick(item))
            }
        }
    }
}
