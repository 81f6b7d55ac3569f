/*
 * Immutable snapshot of loading flags, list id, product pairs, save-button status and chosen
 * count; defaults start loading with saving disabled.
 */
package unnamed

internal data class AddGoodsToFavViewState(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val listId: String = "",
    val productPairs: List<Any> = emptyList(),
    val isSaveBtnLoading: Boolean = false,
    val isSaveBtnEnabled: Boolean = false,
    val chooseGoodsCount: Int = 0,
    val buttonState: ButtonState = ButtonState.SaveChanges
)
