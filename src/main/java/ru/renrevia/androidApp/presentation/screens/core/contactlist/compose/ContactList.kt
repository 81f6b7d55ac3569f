/*
 * Renders the given contacts as a lazily composed, full-size vertical list of FriendContactCard
 * rows. A tap on any row becomes a ContactListScreenEvent.OnContactClick that carries that row's
 * model.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews.FriendContactCard
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListScreenEvent
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactModel

@Composable
internal fun ContactList(
    listContacts: List<ContactModel>,  obtainEvent: (ContactListScreenEvent) -> Unit
) {
    // The 80 dp bottom padding lets the last cards scroll up past the gradient and button that the
    // screen draws over the list's bottom.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 4.dp, bottom = 80.dp)
    ) {
        // The index is ignored, and items get no key, so rows are matched by position when the
        // list changes.
        itemsIndexed(listContacts) { _, item ->
            FriendContactCard(model = item,  onContactClick = {
                obtainEvent(ContactListScreenEvent.OnContactClick(item)) })
        }
    }
}
