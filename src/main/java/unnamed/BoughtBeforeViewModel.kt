/*
 * Builds and updates the view state for a "bought before" product list. The init block starts
 * several coroutines in viewModelScope, and each merges its own result into the shared state
 * through loadPage(currentState.copy(...)). A Paginator pulls pages of previously bought products
 * through fetchBoughtBefore, and its state flow is watched twice: once to publish items, and once,
 * after the first Data state, to request product pairs. Recommendations come from
 * databaseAccess(), and media items come through analyticsLogger.performRead, which takes a cache
 * query, an API call and a mapper. handleEvent routes user actions to navigation, analytics, cart
 * changes and review edits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class BoughtBeforeViewModel(
    private val productApi: ProductApi,
    private val fetchAndMutateState: Fetcher,
    private val analyticsLogger: EventLogger,
    private val cachePruneTimestampRepository: Tracker,
    private val navigationHelper: ConfigProvider,
    private val userAuthenticationUseCase: RequestHandler,
    private val addToCartUseCase: ResultFetcher,
    private val removeFromCartUseCase: ContentSource,
    private val reviewItemUseCase: ContentLoader,
    private val cartCountInteractor: AnalyticsRouter,
    private val reviewEventContainer: FeedbackSink,
) : BaseViewModel<BoughtBeforeViewState, BoughtBeforeEvent>(BoughtBeforeViewState()) {

    /**
     * The paginator calls fetchBoughtBefore for each page and reports back through two callbacks
     * that overwrite only isLoading or totalCount. Here totalCount is filled from the response's
     * totalPages, so it holds a page count until launchUpdatePaginator writes
     * paginationState.totalCount.
     */
    private val paginator =
        Paginator(
            loadMore = { offset -> fetchBoughtBefore(offset) },
            onLoadUpdated = { isLoading -> loadPage(currentState.copy(isLoading = isLoading)) },
            onResponseUpdated = { response -> loadPage(currentState.copy(totalCount = response.totalPages)) },
            initialOffset = 0,
        )

    /**
     * Set in init to the coroutine that loads the first page.
     */
    private var loadJob: Job? = null

    /**
     * Each call launches its own coroutine and returns at once, so these loads run concurrently
     * and complete in no fixed order rather than in the order written.
     */
    init {
        loadRecommendedItems()
        launchLoadProductPairs()
        loadJob = viewModelScope.launch { paginator.loadNextPage() }
        launchLoadMediaItems()
        launchUpdatePaginator()
    }

    /**
     * Requests 30 items starting at offset. A failed call becomes null through getOrNull, so the
     * method returns an empty page with zero total pages instead of throwing.
     */
    private suspend fun fetchBoughtBefore(offset: Int): PagingState<ProductCardState> {
        val boughtBefore =
            productApi.getBoughtBefore(offset, 30)
                .getOrNull()

        // Rounded up to whole pages of 30, so a total of 95 gives 4 pages and the final partial
        // page of 5 is counted.
        val itemsTotalPages = ((boughtBefore?.totalCount ?: 0) + 29) / 30
        // A null response or a null item list gives an empty list, and each item is converted with
        // toModel.
        val itemsForPagination = boughtBefore?.items?.map { it.toModel() } ?: listOf()

        // Takes the first media entry of each item and drops items that have none, so an empty
        // page still makes the call below with an empty list.
        itemsForPagination
            .mapNotNull { it.mediaContent.firstOrNull() }
            .let {
                // The collected media list is passed to reviewItemUseCase with the BOUGHT_BEFORE
                // route, once per fetched page.
                reviewItemUseCase(MediaPlayAction(it, ApiRoute.BOUGHT_BEFORE))
            }
        // currentOffset is filled from the response's totalCount, not from offset plus page size.
        // For a totalCount of 95 this gives currentOffset 95 and totalPages 4, and a failed
        // request gives 0 and 0.
        return PagingState(
            currentOffset = boughtBefore?.totalCount ?: 0,
            totalPages = itemsTotalPages,
            data = itemsForPagination
        )
    }

    /**
     * collectIn reads paginator.state from the last lambda and runs the first lambda for every
     * emission.
     */
    private fun launchUpdatePaginator() {
        collectIn(
            viewModelScope,
            { paginationState ->
                if (paginationState is PaginatorState.Data) {
                    // A Data state replaces boughtBeforeItems with the list carried by that state
                    // and clears the loading flag.
                    val models = paginationState.data
                    loadPage(
                        currentState.copy(
                            isLoading = false,
                            boughtBeforeItems = models,
                            totalCount = paginationState.totalCount,
                        )
                    )
                } else {
                    // Any state other than Data marks the screen as loading and clears a previous
                    // error.
                    loadPage(
                        currentState.copy(
                            isLoading = true,
                            error = null
                        )
                    )
                }
            },
            { paginator.state },
        )
    }

    /**
     * Runs again each time the RECOMMENDED_ITEMS event arrives and after a review is cleared
     * successfully, so the database read is repeated on every call.
     */
    private fun loadRecommendedItems() {
        viewModelScope.launch {
            val entry = databaseAccess().getRecommendations(arrayOf("BOUGHT_BEFORE"))
            // A null entry stores an error built from apiError() and stops loading. Otherwise the
            // products go into productCardState and recommendedItems is set to an empty list.
            if (entry == null) {
                loadPage(
                    currentState.copy(
                        isLoading = false,
                        error = apiError().toErrorState(),
                    )
                )
            } else {
                loadPage(
                    currentState.copy(
                        isLoading = false,
                        productCardState = entry.products.toModels(),
                        recommendedItems = emptyList()
                    )
                )
            }
        }
    }

    /**
     * The success callback stores null instead of an empty list when the response is null or
     * empty, and otherwise stores the toMediaUi conversion.
     */
    private fun launchLoadMediaItems() {
        viewModelScope.launch {
            analyticsLogger.performRead(
                cacheSelector = { dao -> dao.getMediaItems(arrayOf(ApiRoute.BOUGHT_BEFORE)) },
                apiCallProvider = { api -> api.getMediaItems("BOUGHT_BEFORE") },
                onReadSuccess = { response ->
                    loadPage(
                        currentState.copy(
                            mediaItems = if (response.isNullOrEmpty()) null
                            else response.toMediaUi()
                        )
                    )
                },
                map = { it.toMediaContentData(ApiRoute.BOUGHT_BEFORE) },
            )
        }
    }

    /**
     * dropWhile discards states only until the first Data state and then passes every later state,
     * including non-Data ones. Each later emission therefore restarts the pair request through
     * flatMapLatest, which cancels any request still running.
     */
    private fun launchLoadProductPairs() {
        viewModelScope.launch {
            paginator
                .state
                .dropWhile { state -> state !is PaginatorState.Data }
                .flatMapLatest {
                    // The pair request is built from the result of the token check and passes its
                    // status to getProductPairs.
                    userAuthenticationUseCase()
                        .checkTokenNeedForApi()
                        .toFlowOnInternet {
                            productApi.getProductPairs(it.status).dto
                        }
                }
                .mapNotNull { response -> response.orNull() }
                .collect { remoteModels -> loadPage(currentState.copy(productPairs = remoteModels)) }
        }
    }

    /**
     * REFRESH navigates to CatalogScreen rather than reloading the list. CartAddEvent and
     * CartRemoveEvent both open product details instead of changing the cart.
     */
    override fun handleEvent(action: BoughtBeforeEvent) {
        when (action) {
            BoughtBeforeActions.BACK_BUTTON -> Navigator.navigateBack()
            BoughtBeforeActions.RECOMMENDED_ITEMS -> loadRecommendedItems()
            BoughtBeforeActions.REFRESH -> Navigator.navigate(CatalogScreen, false)
            is ProductTapEvent -> goToProduct(action.product)
            is CartAddEvent -> openProductDetails(action.product)
            is CartRemoveEvent -> openProductDetails(action.product)
            is QuantityIncreaseEvent -> increaseCartQuantity(action.product)
            is QuantityDecreaseEvent -> decreaseCartQuantity(action.product)
            is ToggleEvent -> toggleCartItem(action.isChecked, action.product)
            // Starts observing the cart count under the tag "bought-before" in viewModelScope, and
            // STOP_OBSERVE_CART_COUNT cancels that observation.
            BoughtBeforeActions.START_OBSERVE_CART_COUNT ->
                cartCountInteractor.launchObserve("bought-before", viewModelScope)

            BoughtBeforeActions.STOP_OBSERVE_CART_COUNT -> cartCountInteractor.cancelObserve()

            is MediaEvent -> mediaPlayAction(action.mediaItem)
            is ResultEvent -> openWriteReview(action.selectedLabels)
            is ReviewRemoveEvent -> clearReviewItem(action.selectedLabel)
            is ReviewDeleteEvent -> saveReviewTextItem(action.selectedLabels)
        }
    }

    /**
     * position is whatever findMatchingIndex returns for this product within productPairs. It is
     * passed to the details screen together with the offer id, route and name.
     */
    private fun openProductDetails(productCardState: ProductCardState) {
        val position = findMatchingIndex(currentState.productPairs, productCardState)
        Navigator.navigate(
            ProductDetailsScreen(
                productCardState.offerId,
                ApiRoute.BOUGHT_BEFORE,
                position = position,
                productName = productCardState.productName,
            ),
            false
        )
    }

    /**
     * Removes the item from the local list first and then sends the request. The list and count
     * are captured beforehand so a failed request can restore them exactly.
     */
    private fun clearReviewItem(reviewItem: ReviewErrorType) {
        val reviewItemId = reviewItem.id
        // A null or empty id exits before any state change or request.
        if (reviewItemId.isNullOrEmpty()) return
        val prevList = currentState.itemsForReview
        val prevTotalCount = currentState.itemsForReviewTotalCount

        val itemsForReview =
            currentState
                .itemsForReview
                .filterNot { it.id == reviewItem.id }

        // The count is clamped at zero: 3 becomes 2, while 0 would become -1 and is reset to 0.
        var totalCount = currentState.itemsForReviewTotalCount - 1
        if (totalCount < 0) totalCount = 0

        loadPage(
            currentState.copy(
                itemsForReview = itemsForReview,
                itemsForReviewTotalCount = totalCount,
            )
        )

        // reviewItem is called with 0 and an empty string for this id. Success reloads
        // recommendations, and failure writes back the saved list and count.
        viewModelScope.launch {
            reviewItemUseCase
                .reviewItem(reviewItem.id, 0, "")
                .onSuccess { loadRecommendedItems() }
                .onFailure {
                    loadPage(
                        currentState.copy(
                            itemsForReview = prevList,
                            itemsForReviewTotalCount = prevTotalCount
                        )
                    )
                }
        }
    }

    /**
     * Only a non-empty id proceeds. The current review list is handed to reviewEventContainer
     * before navigation, so the edit screen can read it there.
     */
    private fun saveReviewTextItem(reviewItem: ReviewErrorType) {
        val reviewItemId = reviewItem.id
        if (reviewItemId.isNullOrEmpty()) return
        val prevList = currentState.itemsForReview

        reviewEventContainer.setItems(prevList)
        // The second argument is this view model's toString() result.
        Navigator.navigate(EditReviewScreen(reviewItem.id, toString()), false)
    }

    /**
     * A null name or category is passed as an empty string, and the third screen argument is
     * always null.
     */
    private fun openWriteReview(item: ItemsForReviewItem) {
        val name = item.name ?: ""
        val cat = item.category ?: ""
        Navigator.navigate(WriteReviewScreen(name, cat, null), false)
    }

    /**
     * Runs cleanMedia for the BOUGHT_BEFORE route in a new coroutine.
     */
    private fun mediaPlayAction(content: MediaContent) {
        viewModelScope.launch {
            cleanMedia(ApiRoute.BOUGHT_BEFORE, content)
        }
    }

    /**
     * Saving the analytics record and navigating run one after another in the same coroutine, so
     * navigation starts only after saveAnalytics returns.
     */
    private fun goToProduct(productCardState: ProductCardState) {
        viewModelScope.launch {
            val position = findMatchingIndex(currentState.productPairs, productCardState)
            databaseAccess().saveAnalytics(
                ProductCard(
                    offerId = productCardState.offerId,
                    moduleScy = ApiRoute.BOUGHT_BEFORE,
                    infoItemType = productCardState.productData.infoType,
                    indexType = productCardState.productData.indexType,
                    position = position,
                    priceQuantityMin = productCardState.productData.priceQuantityMin,
                    priceQuantityMax = productCardState.productData.priceQuantityMax,
                )
            )
            routeProductDetails(productId = productCardState.offerId)
        }
    }

    /**
     * Only products not marked ON_APP_ONLY are logged. They first wait 300 ms and then send
     * POPUP_NUMBER_CHANGE with countInCart, read before onClickCartPlus runs.
     */
    private fun increaseCartQuantity(productCardState: ProductCardState) {
        viewModelScope.launch {
            val shouldLogCartChange =
                when (productCardState.productData.infoType) {
                    ProductCard.InfoType.ON_APP_ONLY -> false
                    else -> true
                }
            if (shouldLogCartChange) {
                delay(timeMillis = 300)

                analyticsLogger.sendProductEvent(
                    eventType = AnalyticsEventType.POPUP_NUMBER_CHANGE,
                    offerId = productCardState.offerId,
                    moduleScy = ApiRoute.BOUGHT_BEFORE,
                    indexType = productCardState.productData.indexType,
                    infoItemType = productCardState.productData.infoType,
                    amount = productCardState.countInCart,
                )
            }
            // The cart change comes after the delay and the analytics call, so for logged products
            // it is applied at least 300 ms after the event.
            productCardState.onClickCartPlus()
        }
    }

    /**
     * Same as increaseCartQuantity, with onClickCartMinus as the final step after the optional 300
     * ms delay and POPUP_NUMBER_CHANGE event.
     */
    private fun decreaseCartQuantity(productCardState: ProductCardState) {
        viewModelScope.launch {
            val shouldLogCartChange =
                when (productCardState.productData.infoType) {
                    ProductCard.InfoType.ON_APP_ONLY -> false
                    else -> true
                }
            if (shouldLogCartChange) {
                delay(timeMillis = 300)

                analyticsLogger.sendProductEvent(
                    eventType = AnalyticsEventType.POPUP_NUMBER_CHANGE,
                    offerId = productCardState.offerId,
                    moduleScy = ApiRoute.BOUGHT_BEFORE,
                    indexType = productCardState.productData.indexType,
                    infoItemType = productCardState.productData.infoType,
                    amount = productCardState.countInCart,
                )
            }
            productCardState.onClickCartMinus()
        }
    }

    /**
     * A checked toggle adds productMinOrder units with the source "BOUGHT_BEFORE". An unchecked
     * toggle logs two analytics events and then asks to remove the item.
     */
    private fun toggleCartItem(isChecked: Boolean, productCardState: ProductCardState) {
        if (isChecked) {
            viewModelScope.launch {
                addToCartUseCase(productCardState.offerId, productCardState.productData.productMinOrder, "BOUGHT_BEFORE")
            }
        } else {
            viewModelScope.launch {
                // If productRevision is null, the coroutine returns when it reaches the removal
                // call, so both analytics events are still sent but no removal request is made.
                val bodyId = productCardState.productData.productRevision
                analyticsLogger.sendMindboxProductEvent(
                    AnalyticsEvent.REMOVE_FROM_CART,
                    screenSource = ApiRoute.BOUGHT_BEFORE,
                    offerId = productCardState.offerId,
                    position = null,
                )
                analyticsLogger.sendProductEvent(
                    eventType = AnalyticsEventType.POPUP_BUTTON_CLICK,
                    clickLocation = AnalyticsClickLocation.ORDERS_LIST,
                    moduleScy = ApiRoute.BOUGHT_BEFORE,
                    indexType = productCardState.productData.indexType,
                    infoItemType = productCardState.productData.infoType,
                    offerId = productCardState.offerId,
                    amount = productCardState.countInCart
                )

                // The removal is sent with removeTempOrder set to true and both BOUGHT_BEFORE
                // identifiers. Any failure is rendered through EventBus.oldErrorIntegration with
                // checkIfReal set to false.
                removeFromCartUseCase.removeFromCartUseCase(
                    removeTempOrder = true,
                    productCardState.offerId,
                    bodyId ?: return@launch,
                    ApiRoute.BOUGHT_BEFORE,
                    ApiRoutes.BOUGHT_BEFORE.identifier
                )
                    .onSuccess {
                        // After a successful removal the item's button goes back to the ADD_ITEM
                        // status.
                        setItemStatus(productCardState.offerId, CheckInCartButton.Cartstatus.ADD_ITEM)
                    }
                    .onFailure { e ->
                        e.renderError(
                            errorCallback = {
                                EventBus.oldErrorIntegration(it)
                            },
                            checkIfReal = false
                        )
                    }
            }
        }
    }
}
