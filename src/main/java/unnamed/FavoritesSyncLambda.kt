/*
 * Suspend block that runs one of three favorites-list requests for a folder, chosen by kind, then
 * republishes the products with checkbox state. Each branch reads the current product pairs,
 * computes a position from them and the folder, and sends the request through a different owner
 * member. Only a non-Failure result is mapped and pushed to the owner's launchers.
 */
package unnamed

class FavoritesSyncLambda(
    private val owner: FavoritesViewModel3,
    private val folder: MainProductModel,
    private val kind: Int
) : SuspendBlock(2) {

    override suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val products = selectionDecorations()
                val merged = ProgressIndicator.positionOf(products, folder)
                val params = RequestParams(
                    KeyFactory.createKey(folder),
                    position = merged,
                    listType = ListType.FAVORITES_LIST
                )
                val result = owner.resultMapper.execute(params).value
                // A Failure result publishes nothing; any other result is cast to CartResponse,
                // and cart counts are applied to the products.
                if (result !is Failure) {
                    publish(CartUtils.applyCartCounts(result as CartResponse, products))
                }
            }

            1 -> {
                val products = selectionDecorations()
                val merged = ProgressIndicator.positionOf(products, folder)
                val request = ChannelRequest(folder.id, merged, ListType.FAVORITES_LIST)
                val result = owner.loader.submitRequest(request).value
                if (result !is Failure) {
                    publish(markItemsSelected(folder.id, products, result as Boolean))
                }
            }

            else -> {
                val products = selectionDecorations()
                val merged = ProgressIndicator.positionOf(products, folder)
                val request = ChannelRequest(folder.id, merged, ListType.FAVORITES_LIST)
                val result = owner.linkResolver.fetchResult(request).value
                if (result !is Failure) {
                    // This branch passes the negated Boolean, while the previous branch passes it
                    // as returned.
                    publish(markItemsSelected(folder.id, products, !(result as Boolean)))
                }
            }
        }
    }

    private fun selectionDecorations(): List<Pair<MainProductModel, MainProductModel?>> {
        val state = owner.state.value as AddGoodsToFavViewState
        // When a pair has no premium entry, the second element of the resulting pair is null.
        return state.productPairs.map { (product, premium) ->
            Pair(product.mainProductModel, premium?.mainProductModel)
        }
    }

    private suspend fun publish(products: List<MainProductModel>) {
        // Each product's isChecked value comes from the owner's favorite selection for its
        // selectionKey, looked up at publish time.
        owner.launchers.updateItems(
            products.map { product ->
                MainProductWithCheckbox(
                    mainProductModel = product,
                    isChecked = owner.isFavoriteSelected(product.selectionKey)
                )
            }
        )
    }
}
