/*
 * Immutable product card state that defaults to loading, not favorite, not a kit, with no view
 * types and single-result display off.
 */
package unnamed

data class ProductCardViewState(
    val isLoading: Boolean = true,
    val isFavorite: Boolean = false,
    val isKit: Boolean = false,
    val viewTypes: List<Any> = emptyList(),
    val buttonInfo: ProductButtonInfo = ProductButtonInfo(),
    val showSingleResult: Boolean = false,
)
