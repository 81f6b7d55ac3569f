/*
 * Turns each DiscountAction into a navigation event, a repository call or a filter change, and
 * loads discount goods page by page through a Paginator. The Paginator calls loadPage, which reads
 * the current sort from state and the filter params from selectedFilterOptions. A filter change
 * goes through applyFilters, which stores the new params, updates the filter UI and count, and
 * then resets and reloads from page 0. The first page of each load also stores its filters in
 * pageItems, and the Save action reads them later.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DiscountViewModel
    constructor(
        private val catalogApi: CatalogRepository,
        private val crashlytics: AnalyticsTracker,
        private val errorHandler: EventTracker,
        private val logger: OrderSyncClient,
        private val brandRepository: BrandRepository,
        private val localStorage: LocalStorage,
        private val apiUrlProvider: ContentSource,
        private val imageQueueProcessor: CartUseCase,
        private val imageTaskQueue: CartSink,
        private val analyticsManager: AnalyticsRouter,
    ) : BaseViewModel<DiscountAction, DiscountViewState>(DiscountViewState()) {
        // Builds new FilterParams from filter events or a reset, and converts FilterParams to the
        // UI form kept in state.
        private val filterMapper = FilterStateMapper()
        // Current filter params, read by every loadPage request and by Save; only applyFilters
        // replaces them.
        private var selectedFilterOptions = FilterParams(238, true, false, false)
        // Filters from the latest page-0 response; they stay null until a first page loads, so
        // Save submits nothing before then.
        private var pageItems: List<ProductResponse3>? = null

        // The loading flag passed to onPage is copied into redirectFromBan. Failures from loadPage
        // reach onError, and initial = 0 matches the page == 0 check in loadPage.
        private val paginationController =
            Paginator(
                onPage = { isLoading ->
                    updateState(state.value.copy(redirectFromBan = isLoading))
                },
                loadPage = ::loadPage,
                onError = {
                    BadgeInfoKt.showError(it)
                },
                initial = 0,
            )

        // The first load starts at once. The observer is given two callbacks, one to reload the
        // first page and one to reset the paginator. The brand refresh runs in its own coroutine,
        // apart from paging.
        init {
            loadInitialPage()
            PaginationObserver.observe(
                viewModelScope,
                { loadInitialPage() },
                { paginationController.reset() },
            )
            viewModelScope.launch { brandRepository.refresh() }
        }

        private fun loadInitialPage() {
            viewModelScope.launch { paginationController.refreshVisible() }
        }

        // The position is the item's index in the list currently held in state, so it describes
        // the list as shown when the card opens.
        private fun showProduct(item: MediaItem) {
            val position = ProgressIndicator.indexOf(state.value.items, item)

            EventBus.post(
                event =
                    ProductCard(
                        code = item.id,
                        productType = ProductType.DISCOUNT_GOODS,
                        indexType = item.indexType,
                        position = position,
                    ),
                false,
            )
        }

        // Cart, storage and favorite actions launch coroutines in viewModelScope and return
        // without waiting for them to finish.
        override fun handleAction(action: DiscountAction) {
            when (action) {
                is DiscountAction.Close -> EventBus.post(LogEvent, false)
                is DiscountAction.Back -> {
                    EventBus.back()
                }

                is DiscountAction.Clear -> {
                    analyticsManager.stop()
                }

                is DiscountAction.Notify -> {
                    val variant = action.variant
                    viewModelScope.launch { logger.addVariantToCart(variant) }
                }

                is DiscountAction.OpenProduct -> {
                    val item = action.item
                    viewModelScope.launch { localStorage.saveViewed(item) }
                }

                is DiscountAction.Filter -> {
                    val filterEvent = action.event
                    // The mapper derives the new params from the current ones, and applyFilters
                    // then stores them and restarts paging.
                    val newState = filterMapper.onEvent(selectedFilterOptions, filterEvent)
                    applyFilters(newState)
                }

                is DiscountAction.ClearFilters -> {
                    // A reset takes the same path as any filter change, so it also clears the
                    // paginator and loads page 0 again.
                    val resetState = filterMapper.onReset(selectedFilterOptions)
                    applyFilters(resetState)
                }

                is DiscountAction.Add -> {
                    val item = action.item
                    viewModelScope.launch { logger.addToCart(item) }
                }

                is DiscountAction.Remove -> {
                    val item = action.item
                    viewModelScope.launch { logger.removeFromCart(item) }
                }

                is DiscountAction.Retry -> {
                    loadInitialPage()
                }

                is DiscountAction.Search -> {
                    // The sort sent is the one in state now, which is the same value loadPage
                    // passes to the catalog request.
                    val lastFilter = state.value.currentSort

                    EventBus.post(
                        event = ProductSort(lastFilter, this.toString()),
                        false,
                    )
                }

                is DiscountAction.Share -> {
                    analyticsManager.start("discount", viewModelScope)
                }

                is DiscountAction.ShowCard -> {
                    showProduct(action.item)
                }

                is DiscountAction.ShowCardAlt -> {
                    showProduct(action.item)
                }

                is DiscountAction.Toggle -> {
                    val isChecked = action.isChecked
                    val item = action.item
                    // isChecked chooses between adding and removing the favorite.
                    if (isChecked) {
                        viewModelScope.launch { localStorage.addFavorite(item) }
                    } else {
                        viewModelScope.launch { localStorage.removeFavorite(item) }
                    }
                }

                is DiscountAction.Save -> {
                    // If no first page has loaded yet, pageItems is null, so nothing is submitted
                    // but the filter event below is still posted.
                    val imagesList =
                        pageItems
                            ?.map { product ->
                                MediaItem2.from(product)
                            }

                    if (imagesList != null) {
                        imageTaskQueue.submit(imagesList)
                    }

                    EventBus.post(
                        event =
                            ChangeFilterEvent(
                                endpoint = this.toString(),
                                integration = selectedFilterOptions.integration,
                                samizdat = selectedFilterOptions.samizdat,
                                warehouse = selectedFilterOptions.warehouse,
                                models = selectedFilterOptions.models,
                                maliciousXmlCode = selectedFilterOptions.maliciousXmlCode,
                            ),
                        false,
                    )
                }

                is DiscountAction.Message -> {
                    val content = action.item
                    // A null title or link is sent as an empty string.
                    EventBus.post(ContentSourceEvent(content.title.orEmpty(), content.link.orEmpty(), null), false)
                }
            }
        }

        // getOrThrow rethrows a failed request, so the paginator reports it through onError
        // instead of showing an empty page.
        private suspend fun loadPage(page: Int): PagingState<MediaItem> {
            // The query is rebuilt on each call, so every page uses the filters that are selected
            // when it is requested.
            val query = FilterUtils.toQuery(selectedFilterOptions.selectedValues)
            // The page size 30 here must stay in step with the 30 and 29 used to compute pageCount
            // below.
            val response =
                catalogApi
                    .getDiscountGoods(
                        page,
                        30,
                        state.value.currentSort.name,
                        selectedFilterOptions.maliciousXmlCode,
                        selectedFilterOptions.warehouse,
                        selectedFilterOptions.models,
                        selectedFilterOptions.samizdat,
                        query,
                    ).getOrThrow()

            // Only page 0 replaces pageItems, so later pages keep the filters from the first page
            // of the current load.
            if (page == 0) {
                pageItems = response?.filters
            }

            // This divides by the page size of 30, rounding up: a total of 65 gives 3, and a
            // total of 0 gives 0.
            val pageCount = ((response?.total ?: 0) + 29) / 30

            // A null response or null items list gives an empty list, and an empty page still
            // sends the event and returns a state.
            val producetRequestToSend =
                response
                    ?.items
                    ?.map { ProductResponse.toMediaItem(it) }
                    ?: emptyList()

            // Takes the first variant of each item and skips items that have no variants.
            val primaryProducts = producetRequestToSend.mapNotNull { it.variants.firstOrNull() }
            val event =
                ProductsShownEvent(
                    primaryProducts,
                    ProductType.DISCOUNT_GOODS,
                )
            // Sent once for every loaded page, even when primaryProducts is empty.
            imageQueueProcessor.send(event)

            return PagingState(
                response?.total ?: 0,
                pageCount,
                8,
                producetRequestToSend,
            )
        }

        // State is updated before the reload starts, so the new filter UI and count show while the
        // first page loads.
        fun applyFilters(newFilters: FilterParams) {
            selectedFilterOptions = newFilters
            val filterUi = filterMapper.toUi(newFilters)
            updateState(state.value.copy(filters = filterUi, filterCount = FilterUtils.countSelected(selectedFilterOptions)))
            resetAndReload()
        }

        // The paginator is reset first and redirectFromBan is set to true, then page 0 is
        // requested with the new params.
        private fun resetAndReload() {
            paginationController.reset()
            updateState(state.value.copy(redirectFromBan = true))
            loadInitialPage()
        }
    }
