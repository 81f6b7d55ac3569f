/*
 * Loads the analogs and buy-together recommendation blocks for one product and writes them into
 * the product view model's screen state. Each loader reads the current block, derives an id from
 * it with ItemMapper.getId (0 when the block is absent), and sends a request. On any result other
 * than Failure, it maps the reply and hands it to publishBlock, which swaps the block into the
 * state with compare-and-set. Two loaders map a CartResponse through
 * ProductListMapper.applyCounts. The other four apply a Boolean result to the block's existing
 * items, and two of those four invert it first. A Failure leaves the state untouched.
 */
package unnamed

class RecommendationsLoader2(
    private val productViewModel: ProductViewModel,
    private val product: ShortProductModel,
) {

    // Replaces the analogs (first) or buy-together block of the shown product, retrying until the state update wins.
    private fun publishBlock(list: List<ShortProductModel>, first: Boolean) {
        // If another writer changes screenState between the read and compareAndSet, the set fails,
        // and the next pass rebuilds the state from the fresh value so that the other update is
        // kept.
        while (true) {
            val old = productViewModel.screenState.value
            val current = old as? Content
            // A state that is not Content is written back unchanged, so the block is dropped and
            // the loop still ends.
            val newState = if (current == null) {
                old
            } else {
                val newData = if (first)
                    // When recommendations is null, newData is null too, so the list is discarded
                    // and recommendations stays null.
                    current.data.recommendations?.copy(analogs = list)
                else
                    current.data.recommendations?.copy(buyTogether = list)
                Content.of(current.data.copy(recommendations = newData))
            }
            if (productViewModel.screenState.compareAndSet(old, newState)) break
        }
    }

    suspend fun loadAnalogs() {
        val state = productViewModel.getScreenState()
        val analogs = state?.recommendations?.analogs
        // The id comes from the block already shown; before any analogs exist it is 0.
        val analogId = analogs?.let { ItemMapper.getId(it, product) } ?: 0
        val productId = KeyFactory.fromProduct(product)
        val params = RequestParams(productId, 0, 0, analogId, ListType.PRODUCT, null, "/Search/GetAnalogsForGood", 166)
        val result = productViewModel.productRepository.fetch(params)
        val value = result.value
        // Any value that is not a Failure is treated as a CartResponse, and the old analogs list,
        // which may be null, is passed along with it to applyCounts.
        if (value !is Failure) {
            val response = ProductListMapper.applyCounts(value as CartResponse, analogs)
            publishBlock(response, true)
        }
    }

    suspend fun loadBuyTogether() {
        val state = productViewModel.getScreenState()
        val buyTogether = state?.recommendations?.buyTogether
        val buyTogetherId = buyTogether?.let { ItemMapper.getId(it, product) } ?: 0
        val productId = KeyFactory.fromProduct(product)
        // The parameters match loadAnalogs except for the path, and the result goes to the
        // buy-together block.
        val params = RequestParams(productId, 0, 0, buyTogetherId, ListType.PRODUCT, null, "/Item/BuyTogether", 166)
        val result = productViewModel.productRepository.fetch(params)
        val value = result.value
        if (value !is Failure) {
            val buyTogetherResult =
                ProductListMapper.applyCounts(value as CartResponse, buyTogether)
            publishBlock(buyTogetherResult, false)
        }
    }

    suspend fun loadAnalogsByRequest() {
        val state = productViewModel.getScreenState()
        val analogs = state?.recommendations?.analogs
        // The id is taken from the current analogs block and is 0 when there is none.
        val buyTogetherId = analogs?.let { ItemMapper.getId(it, product) } ?: 0
        val request = ChannelRequest(
            product.id,
            buyTogetherId,
            ListType.PRODUCT,
            null,
            "/Search/GetAnalogsForGood",
            8,
            0
        )
        // The non-Failure result is read as a Boolean flag that is applied to the analogs already
        // on screen.
        val result = productViewModel.catalogMapper.execute(request)
        val value = result.value
        if (value !is Failure) {
            val flag = value as Boolean
            // With no analogs block, an empty list is published, and it replaces analogs only if
            // recommendations exists.
            val updated =
                if (analogs != null) ModuleFilter.updateItemsFlag(product.id, analogs, flag)
                else emptyList()
            publishBlock(updated, true)
        }
    }

    suspend fun loadBuyTogetherByRequest() {
        val state = productViewModel.getScreenState()
        val buyTogether = state?.recommendations?.buyTogether
        val buyTogetherId = buyTogether?.let { ItemMapper.getId(it, product) } ?: 0
        val request = ChannelRequest(
            product.id,
            buyTogetherId,
            ListType.PRODUCT,
            null,
            "/Item/BuyTogether",
            8,
            0
        )
        val result = productViewModel.catalogMapper.execute(request)
        val value = result.value
        if (value !is Failure) {
            val flag = value as Boolean
            // Works like the analogs variant but targets the buy-together items and publishes into
            // that block.
            val updated =
                if (buyTogether != null) ModuleFilter.updateItemsFlag(product.id, buyTogether, flag)
                else emptyList()
            publishBlock(updated, false)
        }
    }

    suspend fun loadAnalogsByNegRequest() {
        val state = productViewModel.getScreenState()
        val analogs = state?.recommendations?.analogs
        val buyTogetherId = analogs?.let { ItemMapper.getId(it, product) } ?: 0
        // Differs from loadAnalogsByRequest only in the last argument, 1, the use of
        // userRepository, and the inverted flag below.
        val request = ChannelRequest(
            product.id,
            buyTogetherId,
            ListType.PRODUCT,
            null,
            "/Search/GetAnalogsForGood",
            8,
            1
        )
        val result = productViewModel.userRepository.execute(request)
        val value = result.value
        if (value !is Failure) {
            val flag = value as Boolean
            val updated =
                if (analogs != null) ModuleFilter.updateItemsFlag(product.id, analogs, !flag)
                else emptyList()
            publishBlock(updated, true)
        }
    }

    suspend fun loadBuyTogetherByNegRequest() {
        val state = productViewModel.getScreenState()
        val buyTogether = state?.recommendations?.buyTogether
        val buyTogetherId = buyTogether?.let { ItemMapper.getId(it, product) } ?: 0
        val request = ChannelRequest(
            product.id,
            buyTogetherId,
            ListType.PRODUCT,
            null,
            "/Item/BuyTogether",
            8,
            1
        )
        val result = productViewModel.userRepository.execute(request)
        val value = result.value
        if (value !is Failure) {
            val flag = value as Boolean
            val updated =
                if (buyTogether != null) ModuleFilter.updateItemsFlag(product.id, buyTogether, !flag)
                else emptyList()
            publishBlock(updated, false)
        }
    }
}
