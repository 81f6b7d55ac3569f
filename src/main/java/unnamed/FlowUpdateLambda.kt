/*
 * Runs one of three product actions for one item as a suspending function, chosen by the integer
 * type fixed at construction. Type 0 sends a product request and, on success, emits a copy of the
 * holder's state with remapped details and items. Type 1 adds the item to favorites, and any other
 * value removes it. Each branch counts the item in the holder's current state, calls a use case
 * from the holder, and changes the holder only inside onSuccess.
 */
package unnamed

class FlowUpdateLambda(
    private val type: Int,
    private val item: ShortProductModel,
    private val holder: StateHolder5
) : suspend (gm2) -> Unit {

    override suspend fun invoke(values: gm2) {
        when (type) {
            0 -> {
                val request = ProductRequest(
                    ProductMapper.toReference(item),
                    0,
                    0,
                    ProductCounts.countOf(holder.state.value.items, item),
                    ItemType.PRODUCT,
                    null,
                    null,
                    230
                )
                // The state is read again inside onSuccess, so the copy starts from the value
                // current when the response arrives, not from the one used to build the request.
                holder.productRequestUseCase.execute(request).onSuccess { response ->
                    val value = holder.state.value
                    val details = holder.state.value.details
                    val name = details?.name
                    holder.emit(
                        ProductDetailsState.copyWith(
                            value,
                            ProductDetailsMapper.map(response, name),
                            ProductItemsMapper.map(response, holder.state.value.items),
                            3
                        )
                    )
                }
            }
            1 -> {
                val request = FavoriteRequest(
                    item.id,
                    ProductCounts.countOf(holder.state.value.items, item),
                    ItemType.PRODUCT,
                    null,
                    null,
                    24,
                    0
                )
                // The returned flag becomes the item's new favorite status as it is.
                holder.addFavoriteUseCase.execute(request).onSuccess { isFavorite ->
                    holder.updateFavorite(item.id, isFavorite)
                }
            }
            else -> {
                val request = FavoriteRequest(
                    item.id,
                    ProductCounts.countOf(holder.state.value.items, item),
                    ItemType.PRODUCT,
                    null,
                    null,
                    24,
                    1
                )
                // A successful removal is inverted, so true leaves the item marked as not
                // favorite.
                holder.removeFavoriteUseCase.execute(request).onSuccess { removed ->
                    holder.updateFavorite(item.id, !removed)
                }
            }
        }
    }
}
