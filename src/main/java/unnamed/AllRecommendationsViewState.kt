/*
 * State for the recommendations list that starts loading with no products, giving the shared
 * RecommendationsState properties data-class defaults.
 */
package unnamed

data class AllRecommendationsViewState(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<ProductPair> = emptyList(),
) : RecommendationsState()
