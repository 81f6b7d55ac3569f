/*
 * Starts in the loading state with an empty title and no variants.
 */
package unnamed

data class ProductSelectorViewState(
    val isLoading: Boolean = true,
    val title: String = "",
    val variants: List<ProductVariant> = listOf()
)
