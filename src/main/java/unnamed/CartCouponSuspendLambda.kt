/*
 * Runs one of five cart actions picked by variant. Each builds a request from the product and from
 * a quantity computed from the current product pairs. On success it replaces the paginator's items
 * with an updated list. Variant 0 fetches counts and merges them in. Variants 1 and 2 pass the
 * returned Boolean to markItemsExceptSelected, and 3 and 4 pass it to markItemsSelected, with 2
 * and 4 inverting it first. A failed result leaves the items untouched.
 */
package unnamed

class CartCouponSuspendLambda(
    private val viewModel: DiscountViewModel,
    private val params: MainProductModel,
    private val variant: Int
) {
    suspend fun invokeSuspend() {
        // Any variant other than 0 to 3, including negatives, falls to the else branch.
        when (variant) {
            0 -> doRemoveCoupon()
            1 -> {
                val result = viewModel.resources.track(buildRequest(0))
                handleSelectResult(result)
            }
            2 -> {
                val result = viewModel.logger.sync(buildRequest(1))
                handleSelectResult(result, true)
            }
            3 -> {
                val result = viewModel.sessionStore.submitRequest(buildSelectRequest(0))
                handleCheckResult(result)
            }
            else -> {
                val result = viewModel.preferences.fetchResult(buildSelectRequest(1))
                handleCheckResult(result, true)
            }
        }
        return Unit
    }

    private suspend fun doRemoveCoupon() {
        val quantity = ValueCalculator.computeCount(viewModel.state.value.productPairs, params)
        val requestParams = RequestParams(KeyFactory.keyOf(params), 0, 0, quantity, ApiRoute.DISCOUNT_GOODS, null, null, 230)
        // Failure is ignored; on success the fetched counts are applied to the product pairs read
        // again from state, not to the snapshot used for the quantity.
        viewModel.tracker.fetch(requestParams).onSuccess { result ->
            val newProducts = CartUtils.applyCartCounts(result, viewModel.state.value.productPairs)
            viewModel.paginator.updateItems(newProducts)
        }
    }

    private fun buildRequest(itemType: Int): OrderRequest {
        val quantity = ValueCalculator.computeCount(viewModel.state.value.productPairs, params)
        return OrderRequest(params.id, params.itemsCount, ApiRoute.DISCOUNT_GOODS, quantity, null, itemType)
    }

    /**
     * With inverted set, a true result marks items with false; variant 2 relies on this to reuse
     * the same marking path as variant 1.
     */
    private suspend fun handleSelectResult(result: Result<Boolean>, inverted: Boolean = false) {
        result.onSuccess { value ->
            val selected = if (inverted) !value else value
            val updated = markItemsExceptSelected(params.id, viewModel.state.value.productPairs, selected)
            viewModel.paginator.updateItems(updated)
        }
    }

    private fun buildSelectRequest(itemType: Int): ChannelRequest {
        val quantity = ValueCalculator.computeCount(viewModel.state.value.productPairs, params)
        return ChannelRequest(params.id, quantity, ApiRoute.DISCOUNT_GOODS, null, null, 24, itemType)
    }

    private suspend fun handleCheckResult(result: Result<Boolean>, inverted: Boolean = false) {
        result.onSuccess { value ->
            val selected = if (inverted) !value else value
            val updated = markItemsSelected(params.id, viewModel.state.value.productPairs, selected)
            viewModel.paginator.updateItems(updated)
        }
    }
}
