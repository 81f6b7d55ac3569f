/*
 * Immutable state that starts out loading and has no view types.
 */
package unnamed

data class ProductFavoriteVariantsViewState(
    val isLoading: Boolean = true,
    val viewTypes: List<Any> = emptyList(),
)
