/*
 * Drives a screen listing one brand's items: the view model keeps a QueryState, loads pages of
 * items through the paginator and searchApi, and rebuilds filter state after the first page.
 * Construction seeds the state with config.path, starts loadBrand and a second AllItemsLoadBlock,
 * and subscribes paginator actions to an effect. loadPage fetches with the current filterParams
 * and sort. On page 0 it replaces availableFilters and filterParams before calling updateFilters,
 * so the filters follow the latest first-page response. retry resets the paginator before
 * reloading.
 */
package unnamed

public class AllItemsViewModel(
    val config: ConfigProvider,
    val searchApi: SearchApi,
    val eventTracker: EventTracker,
    val tracker: Tracker,
    val orderSyncClient: OrderSyncClient,
    val brandRepository: BrandRepository,
    val resultFetcher: ResultFetcher,
    val contentSource: ContentSource,
    val contentLoader: ContentLoader,
    val selectionHolder: SelectionHolder
) : BaseViewModel(QueryState(1023, null)) {

    /**
     * Filters from the last page-0 response; null until then, or when that response failed.
     */
    var availableFilters: List<*>? = null
    val filterMapper = FilterStateMapper()
    val paginator = Paginator(AllItemsAction(this, 1), PaginatorAction(this), AllItemsStateAction(this), 0)
    /**
     * Replaced on each page-0 load through Sanitizer.withFilters; loadPage reads it for every
     * request.
     */
    var filterParams = FilterParams(255, false, false, false)

    init {
        updateState(
            QueryState.copyWith(
                state.value as QueryState, false, false, false, null, null, 0, 0, config.path, null, 767
            )
        )

        loadBrand()

        BadgeInfoKt.launchEffect(viewModelScope, NamedString(6, this), PaginatorAction(paginator, 4))

        ViewCacheConst.launch(viewModelScope, null, null, AllItemsLoadBlock(this, null, 1), 3)
    }

    /**
     * Путь экрана со всеми товарами бренда.
     */
    public fun allItemsPath(): String = "${config.path}/all-items"

    /**
     * Запускает загрузку данных бренда.
     */
    public fun loadBrand() {
        ViewCacheConst.launch(viewModelScope, null, null, AllItemsLoadBlock(this, null, 0), 3)
    }

    /**
     * Обрабатывает нажатие на товар бренда.
     */
    public fun onItemClick(item: IconInfo) {
        val position = CollectionUtils.indexOf((state.value as QueryState).items, item)
        Navigator.open(
            SearchRequest(item.id, ApiRoute.BRAND, allItemsPath(), null, position, null, null, item.name, 422),
            false
        )
    }

    /**
     * Загружает страницу товаров бренда; первая страница также обновляет доступные фильтры.
     */
    suspend fun loadPage(page: Int): ResultFetchReturn {
        val brandId = config.brandId
        val query = Sanitizer.toQueryString(filterParams.selectedFilters)
        // An empty query string is sent as no filter at all rather than as an empty one.
        val filter = if (query.length == 0) null else query
        val sort = (state.value as QueryState).sort.name
        // getOrNull turns a failed call into null, so a failure gives zero totals, an empty item
        // list and, on page 0, null availableFilters.
        val response = searchApi.loadItems(
            brandId,
            page,
            30,
            sort,
            filterParams.inStockOnly,
            filterParams.withDiscount,
            filterParams.withPromotion,
            filter
        ).getOrNull()

        if (page == 0) {
            val filters = response?.filters
            availableFilters = filters
            filterParams = Sanitizer.withFilters(filterParams, ListHelper.toFilterOptions(filters))
            updateFilters()
        }

        val pageCount = (response?.totalCount ?: 0) / 30
        val items: List<IconInfo> = response?.items?.map { CommonExtensions.toDomain(it) } ?: emptyList()
        // Takes the first entry of each item's own list; items whose list is empty add nothing.
        val mediaItems = items.mapNotNull { it.items.firstOrNull() }

        contentLoader.load(EventDispatcher(mediaItems, ApiRoute.BRAND, null, null, 12))

        return ResultFetchReturn(response?.totalCount ?: 0, pageCount, 8, items)
    }

    /**
     * Сбрасывает пагинацию и повторно загружает данные бренда.
     */
    public fun retry() {
        // The reset comes first, so the paginator is cleared before loadBrand launches again.
        paginator.reset()
        updateState(
            QueryState.copyWith(
                state.value as QueryState, true, false, false, null, null, 0, 0, null, null, 1021
            )
        )
        loadBrand()
    }

    /**
     * Обновляет состояние по текущим фильтрам.
     */
    public fun updateFilters() {
        val params = filterParams
        val activeFilters = filterMapper.map(params)

        updateState(
            QueryState.copyWith(
                state.value as QueryState,
                false,
                false,
                false,
                null,
                null,
                Sanitizer.countActive(filterParams),
                0,
                null,
                activeFilters,
                447
            )
        )
    }
}
