/*
 * Immutable contact list screen state: a loading flag, the search query and the contacts.
 */
package ru.renrevia.feature.invitefriend.domain.model

data class ContactListViewState(
    val isLoading: Boolean,
    val query: String,
    val listContacts: List<ContactModel>
)
