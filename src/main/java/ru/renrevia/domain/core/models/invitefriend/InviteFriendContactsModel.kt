/*
 * Holds a contact search query and its contacts, deriving two flags from them.
 */
package ru.renrevia.domain.core.models.invitefriend

data class InviteFriendContactsModel(
    val query: String = "",
    val listContacts: List<ContactModel> = emptyList(),
) {
    /**
     * True once any contact is checked; false for an empty list.
     */
    val isInviteBtnEnabled: Boolean
        get() = listContacts.any { it.isChecked }

    /**
     * True only with no contacts and no query; a non-empty query that yields no contacts keeps it
     * false.
     */
    val isShowEmptyContactsLabel: Boolean
        get() = listContacts.isEmpty() && query.isEmpty()
}
