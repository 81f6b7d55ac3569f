/*
 * Holds the state of a category goods listing and turns user actions into navigation, coroutine
 * tasks or filter changes. Filters live in filterParams, which onAction and fetchPage replace
 * through filterMapper or the available filters; each replacement is followed by
 * refreshFilterBadge so the count and chips in state match. fetchPage loads one page of 30 goods
 * from goodsRepository and builds a PageResult. On page 0 it also records the filters the server
 * offers and sets the title and sections. Preset filters from the arguments are sent once and then
 * cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class CategoryViewModel(
    public val args: SubcategoryGoods,
    public val goodsRepository: AuthService,
    public val eventLogger: EventLogger,
    public val fetcher: Fetcher,
    public val navigator: Navigator,
    public val dialogRouter: DialogRouter,
    public val requestHandler: RequestHandler,
    public val resultFetcher: ResultFetcher,
    public val tracker: Tracker,
    public val configProvider: ConfigProvider,
    public val contentSource: ContentSource,
    public val contentLoader: ContentLoader,
    public val selectionHolder: SelectionHolder,
    public val analyticsRouter: AnalyticsRouter,
) : BaseViewModel<MenuSectionState>(MenuSectionState()) {
    public val filterMapper: FilterStateMapper = FilterStateMapper()
    public val paginator: Paginator =
        Paginator(CategoryCallback(this, 2), PagingCallback(this), StateCallback(this), 0)

    /**
     * Starts from the screen arguments; a null withDiscount or inStock in args becomes false.
     */
    public var filterParams: FilterParams = FilterParams(
        252,
        args.withDiscount ?: false,
        args.inStock ?: false,
        false,
    )

    public var presetFilters: String? = args.presetFilters
    /**
     * Filter values from the latest page-0 response, null until one arrives or when that response
     * failed; OPEN_FILTERS copies them into selectionHolder only when present.
     */
    public var availableFilters: List<FilterValue>? = null

    init {
        // Shows the argument title, or an empty string, until a page-0 response replaces it with
        // the parent name.
        setState(state.value.copy(title = args.title ?: ""))

        viewModelScope.launch(block = CategoryLoadTask(this, 2))
        requestRefresh()

        launchEffect(
            viewModelScope,
            IndexedCallback(10, this),
            PagingCallback(paginator, 5),
        )

        viewModelScope.launch(block = CategoryLoadTask(this, 3))
    }

    /**
     * Both init and the REFRESH action reload through this CategoryLoadTask variant.
     */
    public fun requestRefresh() {
        viewModelScope.launch(block = CategoryLoadTask(this, 1))
    }

    public fun sendProductEvent(product: ProductItem) {
        // The product's position in the currently shown goods list is sent as the index of the
        // goods page route, with CATEGORY as the list type.
        val index = indexOfProduct(state.value.goods, product)
        EventBus.navigate(
            GoodsPageRoute(
                product.id,
                ListType.CATEGORY,
                null,
                null,
                index,
                null,
                null,
                product.name,
            ),
            false,
        )
    }

    /**
     * Object actions match by equality and data actions by type; an action matching no branch
     * throws NoWhenBranchMatchedException, so each new action type needs its own branch here.
     */
    public fun onAction(action: CategoryAction) {
        when (action) {
            CategoryActions.BACK -> EventBus.back()
            CategoryActions.REFRESH -> requestRefresh()
            CategoryActions.OPEN_SORT -> EventBus.navigate(SortRoute(state.value.sort, toString()), false)
            CategoryActions.OPEN_FILTERS -> {
                val filters = availableFilters
                // Filters must be pushed to selectionHolder before navigating so the filter screen
                // opens with them; before the first load the holder keeps whatever it held.
                if (filters != null) {
                    selectionHolder.select(filters.map { toSelection(it) })
                }
                EventBus.navigate(
                    CategoryFastParams(
                        toString(),
                        false,
                        false,
                        false,
                        filterParams.inStock,
                        filterParams.withDiscount,
                        false,
                        filterParams.withDelivery,
                    ),
                    false,
                )
            }
            CategoryActions.OPEN_SEARCH -> EventBus.navigate(SearchRoute, false)
            is ProductButtonClicked -> viewModelScope.launch(block = ProductActionTask(this, action.product, 0))
            is ProductClicked -> sendProductEvent(action.product)
            is ProductImageClicked -> sendProductEvent(action.product)
            is ProductShown -> viewModelScope.launch(block = ProductActionTask(this, action.product, 3))
            is ProductHidden -> viewModelScope.launch(block = ProductActionTask(this, action.product, 4))
            is FavoriteToggled -> {
                // A selected favorite runs task variant 1 and a deselected one runs variant 2.
                if (action.selected) {
                    viewModelScope.launch(block = ProductActionTask(this, action.product, 1))
                } else {
                    viewModelScope.launch(block = ProductActionTask(this, action.product, 2))
                }
            }
            CategoryActions.RESET_FILTERS -> {
                // The badge is refreshed at once, before the launched task runs, so the cleared
                // chips show without waiting for it.
                filterParams = filterMapper.cleared(filterParams)
                refreshFilterBadge()
                viewModelScope.launch(block = ScopedTask(this, 12))
            }
            CategoryActions.OPEN_PORTAL -> EventBus.navigate(PortalEntryRoute(args.portal.id), false)
            CategoryActions.NAVIGATOR_ACTION -> navigator.execute(CategoryCallback(this, 3))
            CategoryActions.DIALOG_ACTION -> dialogRouter.show(CategoryCallback(this, 4))
            // Tracking is bound to viewModelScope under the "category" name until STOP_TRACKING
            // detaches it.
            CategoryActions.START_TRACKING -> analyticsRouter.attach("category", viewModelScope)
            CategoryActions.STOP_TRACKING -> analyticsRouter.detach()
            is VariantClicked -> viewModelScope.launch(block = ItemTask(this, action.variant, 12))
            is BannerClicked -> {
                val banner = action.component
                // Missing component id or label are sent as empty strings.
                EventBus.navigate(
                    LogEventRequest(
                        banner.componentId ?: "",
                        banner.label ?: "",
                        null,
                    ),
                    false,
                )
            }
            is FilterOptionClicked -> {
                // Follows the same order as a reset: new params, then badge, then the scoped task.
                filterParams = filterMapper.withOption(filterParams, action.option)
                refreshFilterBadge()
                viewModelScope.launch(block = ScopedTask(this, 12))
            }
            is CategoryLinkClicked -> {
                val item = action.link
                EventBus.navigate(
                    FilterRoute(
                        item.category,
                        item.query,
                        null,
                        false,
                        false,
                    ),
                    false,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    public suspend fun fetchPage(index: Int): PageResult {
        val categoryId = args.categoryId ?: ""
        // Selected filters and the preset are merged into one comma-separated query string.
        var filters = toFilterQuery(filterParams.selected)
        // Preset filters from the screen arguments are sent with the first request only.
        val preset = presetFilters
        if (preset != null) {
            presetFilters = null
            // Example: preset "p" with selected "a" gives "p,a"; with nothing selected it gives
            // just "p".
            filters = if (filters.length == 0) preset else "$preset,$filters"
        }
        val sort = state.value.sort.name
        // A failed call yields null through getOrNull, so a failure reads as an empty page: total
        // 0, no products and, on page 0, no filters, empty sections and an empty title.
        val response = goodsRepository.loadCategoryGoods(
            categoryId,
            index,
            30,
            filters,
            sort,
            filterParams.withDiscount,
            filterParams.inStock,
            filterParams.isNew,
            filterParams.withDelivery,
        ).getOrNull()

        if (index == 0) {
            val filterValues = response?.filters
            availableFilters = filterValues
            // The first page rebuilds the available filter options, so a reload after a filter
            // change sees the options the server now offers.
            filterParams = withAvailableFilters(filterParams, toFilterOptions(filterValues))
            refreshFilterBadge()
            val sections = response?.let { toSections(it) } ?: emptyList()
            setState(
                state.value.copy(
                    title = response?.meta?.parent?.name ?: "",
                    items = sections,
                )
            )
        }

        // Only pages after the first launch CategoryLoadTask variant 0.
        if (index > 0) viewModelScope.launch(block = CategoryLoadTask(this, 0))

        // Integer division rounds down: a total of 95 gives 3 pages and a total of 29 gives 0.
        val totalPages = (response?.total ?: 0) / 30
        val products = response?.items?.map { toProduct(it) } ?: emptyList()
        val variants = ArrayList<ProductVariant>()
        // Only the first variant of each product is reported; products without variants are
        // skipped.
        for (product in products) {
            val variant = product.variants.firstOrNull()
            if (variant != null) variants.add(variant)
        }
        contentLoader.load(
            ListingEvent(
                variants,
                ListType.CATEGORY,
                null,
                "/${args.categoryId}",
                4,
            ),
        )

        return PageResult(
            response?.total ?: 0,
            totalPages,
            8,
            products,
        )
    }

    /**
     * State does not follow filterParams by itself, so every change to filterParams must call this
     * to recompute the count and chips.
     */
    public fun refreshFilterBadge() {
        val chips = filterMapper.chips(filterParams)
        setState(
            state.value.copy(
                filterCount = countActiveFilters(filterParams),
                filterChips = chips,
            )
        )
    }
}
