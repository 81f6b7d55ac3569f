/*
 * Snapshot of the contact-list screen; its defaults describe a loading screen with an empty query
 * and no contacts.
 */
package ru.renrevia.domain.core.models.invitefriend.contactlist

import androidx.compose.runtime.Immutable

@Immutable
data class ContactListViewState(
    val isLoading: Boolean = true,
    val query: String = "",
    val listContacts: List<ContactModel> = emptyList()
)
