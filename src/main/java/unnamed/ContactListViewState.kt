/*
 * Immutable list-screen state that starts out loading, with an empty query and no contacts.
 */
package unnamed

data class ContactListViewState(
    val isLoading: Boolean = true,
    val query: String = "",
    val listContacts: List<Any> = emptyList(),
)
