/*
 * Screen state whose no-arg default is not loading, with an empty title and text.
 */
package unnamed

data class StaticTextScreenViewState(
    val isLoading: Boolean,
    val toolbarTitle: String,
    val text: String
) {
    constructor() : this(false, "", "")
}
