/*
 * Immutable screen state: loading flag, optional model and progress, product list.
 */
package unnamed

data class FlexSetInfoViewState (
    val isLoading: Boolean = true,
    val model: ProductResponse? = null,
    val progress: FlexSetProgressModel? = null,
    val products: List<IconInfo> = emptyList()
)
