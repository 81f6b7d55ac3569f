/*
 * Derives contact-list UI flags from ContactListViewState instead of storing them.
 */
@file:JvmName("ContactListViewStateKt")

package ru.renrevia.domain.core.models.invitefriend.contactlist

/**
 * False for an empty list.
 */
val ContactListViewState.isInviteBtnEnabled: Boolean
    get() = listContacts.any {
        it.isChecked
    }

/**
 * A non-empty query hides the label, so a search with no matches does not show it.
 */
val ContactListViewState.isShowEmptyContactsLabel: Boolean
    get() = !isLoading && listContacts.isEmpty() && query.isEmpty()
