/*
 * Drives the product card screen: it loads the product, its rating config and its reviews, and
 * turns UI actions into navigation events, coroutines or share previews. Reviews come through a
 * paginator that calls back into this view model for pages, errors and successes. The loads run in
 * coroutines launched in the view model's own scope, once at creation and again on reload. Two
 * nullable fields set outside these methods control whether Share and OpenItem do anything.
 */
package unnamed

class ProductCardViewModel(
    val route: ProductCardRoute,
    val repository: ProductRepository,
    val ratingRepository: ProductRatingRepository,
    val productCardUc: ProductCardUc
) : BaseViewModel<ProductCardViewState, ProductCardAction>(
    ProductCardViewState()
) {

    /**
     * Share does nothing while this is null.
     */
    var pendingSelection: PendingSelection? = null
    /**
     * OpenItem does nothing while this is null. Otherwise the ids are stored in the repository
     * before navigation.
     */
    var pendingItemIds: List<String>? = null

    /**
     * reload() calls reset() on this paginator so that the review pages start over.
     */
    val state = Paginator(
        ReviewsPageLoader(this, 2),
        ViewModelErrorHandler(this),
        ViewModelSuccessHandler(this),
        0
    )

    init {
        CoroutineBuilders.launch(CoroutineScopeProvider.scopeOf(this), null, null, ProductCardCoroutine(this, null, 5), 3)
    }

    /**
     * A failed lookup folds to null, so callers get null instead of an error.
     */
    suspend fun fetchProduct(): Any? =
        (repository as SuspendAction).getProduct(route.productId).fold({ it }, { null })

    /**
     * The paginator is reset before the reload is launched, so no stale pages stay in place while
     * the new load runs.
     */
    fun reload() {
        state.reset()
        CoroutineBuilders.launch(CoroutineScopeProvider.scopeOf(this), null, null, ProductCardCoroutine(this, null, 3), 3)
    }

    suspend fun fetchConfig(): Any? =
        ratingRepository.getConfig().fold({ it }, { null })

    fun handleAction(action: ProductCardAction) {
        when (action) {
            ProductCardAction.Back -> EventBus.back()
            ProductCardAction.InitReviews -> CoroutineBuilders.launch(CoroutineScopeProvider.scopeOf(this), null, null, ViewModelCoroutine(this, null, 3), 3)
            // Opens the review form for a new review: rating 0, no text and no review id.
            ProductCardAction.WriteReview -> EventBus.navigate(PharmacyReviewRoute(route.productId, 0, null, null, toString(), 30), false)
            ProductCardAction.OpenRatingInfo -> EventBus.navigate(RatingInfoRoute, false)
            ProductCardAction.LoadReviews -> CoroutineBuilders.launch(CoroutineScopeProvider.scopeOf(this), null, null, ProductCardCoroutine(this, null, 4), 3)
            ProductCardAction.Retry -> {
                // Retry reloads the screen data and also asks the use case to load again under
                // "pharmacy".
                reload()
                (productCardUc as ProductCardUcImpl).load("pharmacy", CoroutineScopeProvider.scopeOf(this))
            }
            is ProductCardAction.EditReview -> {
                val data = action.review
                EventBus.navigate(PharmacyReviewRoute(route.productId, data.rating, data.text, data.id, toString(), 16), false)
            }
            is ProductCardAction.DeleteReviewClick -> {
                val uuid = action.review
                EventBus.navigate(DeleteReview(uuid.id, DeleteReviewSource.AutoDest, toString()), false)
            }
            is ProductCardAction.SendClaim -> {
                val uuid = action.review
                EventBus.navigate(SendClaimRoute(uuid.id, ClaimSource.AutoDest), false)
            }
            is ProductCardAction.OpenItem -> {
                val uuid = action.index
                pendingItemIds?.let { ids ->
                    val itemsState = (repository as SuspendAction).itemsState
                    // replace the shared item list atomically
                    do {
                        // If another writer changes the list between this read and the set,
                        // compareAndSet fails and the loop reads again. Navigation runs only after
                        // the ids are stored.
                        val value = itemsState.getValue()
                    } while (!itemsState.compareAndSet(value, ids))
                    EventBus.navigate(UcAction(uuid), false)
                }
            }
            ProductCardAction.Share -> pendingSelection?.let {
                sendPreview(ProductCardPreviewAction.OpenShareSheet(it.link, it.shareText))
            }
            ProductCardAction.Close -> (productCardUc as ProductCardUcImpl).close()
            else -> {
                // Any action not matched above is reported as an unexpected value.
                ErrorReporter.unexpectedValue()
            }
        }
    }

    suspend fun loadPagedItems(page: Int): PagedResponse {
        // Requests the given page with a page size of 6. A failure folds to null, which gives a
        // total of 0, a page count of 0 and no items.
        val response = (repository as SuspendAction).getReviews(page, 6, route.productId, "All").fold({ it }, { null }) as ReviewsPage?
        val pageCount = (response?.totalCount ?: 0) / 6
        val items = response?.items?.map { ReviewMapper.toUi(it as ReviewDto) } ?: emptyList()
        return PagedResponse(response?.totalCount ?: 0, pageCount, 8, items)
    }
}
