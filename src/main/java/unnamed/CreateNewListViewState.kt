/*
 * Form state for naming a new list: button spinner, entered name, error text.
 */
package unnamed

data class CreateNewListViewState(
    val isBtnLoading: Boolean = false,
    val listName: String = "",
    val error: String = "",
)
