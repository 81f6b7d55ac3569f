/*
 * Backs a home screen: it holds an ItemsUiState and turns each UI event in onEvent into one of
 * three kinds of action. Some events post a destination to EventBus, the page and link events hand
 * a FetchAction to a router, and the rest launch background tasks with ColorUtils2.launch on this
 * view model's scope. The four suspend fetch methods each call one source and turn a failed result
 * or missing data into an empty list, so callers always get a list. Product opens look up the
 * item's position in the matching list of the current state before posting a ProductCard.
 */
package unnamed

/**
 * The initial state is built from positional arguments: a true flag, a false flag, an empty
 * string, eight empty lists and a trailing false flag.
 */
class HomeViewModel(
    val itemRepository: EventLogger,
    val userSession: RecentListSource,
    val feedFlow: SearchApi,
    val pageRouter: Navigator,
    val linkRouter: DialogRouter,
    val cartStore: TokenSupplier,
    val navigator: AnalyticsRouter,
    val pagedSource: PagedItemSource,
    val logger: Fetcher,
    val settingsStore: RequestHandler,
    val analytics: ResultFetcher,
    val dispatcher: ContentLoader
) : BaseViewModel<ItemsUiState>(
    ItemsUiState(
        true, false, "",
        emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), emptyList(),
        false
    )
) {

    suspend fun fetchPromo(): List<*> {
        val result = feedFlow.fetchCatalogInfo()
        // A failed result, a null payload and a null category all end up as the same empty list.
        return result.getOrNull()?.category ?: emptyList<Any?>()
    }

    suspend fun fetchBanners(): List<*> {
        val result = pagedSource.loadLatest()
        return result.getOrNull()?.items ?: emptyList<Any?>()
    }

    suspend fun fetchRecent(): List<*> {
        val result = userSession.load()
        // The loaded value is itself the list, so only a failure or a null value falls back to
        // empty.
        return result.getOrNull() ?: emptyList<Any?>()
    }

    suspend fun fetchItems(): List<*> {
        // loadPage is always called with the same fixed arguments, so every call makes the same
        // request.
        val result = pagedSource.loadPage(0, 10, null, false, true, false, null)
        return result.getOrNull()?.items ?: emptyList<Any?>()
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            HomeEvents.Init -> {
                // The two tasks are launched one after the other without waiting, so nothing
                // orders their completion.
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, HomeContentLoadTask(this, null), 3)
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, HomeExtraLoadTask(this, null, 8), 3)
            }
            HomeEvents.OpenMainPage -> {
                CoroutineScopeProvider.open(MainPageDestination(ListType.MAIN_PAGE, null))
            }
            HomeEvents.OpenSearchHistory -> EventBus.post(SearchHistory(SearchHistoryConfig.current.key), false)
            HomeEvents.OpenPage -> {
                // Only the integer differs between this case and OpenLink (0 here, 1 there), so
                // each router gets its own variant of the action.
                val action = FetchAction(this, 0)
                pageRouter.open(action)
            }
            HomeEvents.OpenLink -> {
                val action = FetchAction(this, 1)
                linkRouter.open(action)
            }
            HomeEvents.OpenProfile -> EventBus.post(ProfileTab, false)
            is CategoryClicked -> {
                val category = event.category
                EventBus.post(CategoryAdditional(category.slug, category.id, category.name), false)
            }
            is ContentSelected -> {
                val content = event.content
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, SuspendTask(this, content, null, 5), 3)
            }
            HomeEvents.StopAnalytics -> navigator.stop()
            HomeEvents.StartAnalytics -> {
                val scope = CoroutineScopeProvider.scope(this)
                navigator.start("home", scope)
            }
            HomeListEvents.Refresh -> {
                // The flags are set before the task is launched, so the UI shows loading at once.
                // Only the content task from Init runs again; the extra task does not.
                setState(state.value.copy(isLoading = true, isRefreshing = true))
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, HomeContentLoadTask(this, null), 3)
            }
            is TitleGoodsItemClicked -> openGoodsForTitleProduct(event.item)
            is TitleGoodsItemOpened -> openGoodsForTitleProduct(event.item)
            is TitleGoodsItemFirstAction -> {
                val item = event.item
                // Each list and action pair passes its own loader code. Title goods use 1, 3 and
                // 5, and all items use 0, 2 and 4, so no two pairs share a code.
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 1), 3)
            }
            is TitleGoodsItemSecondAction -> {
                val item = event.item
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 3), 3)
            }
            is TitleGoodsItemThirdAction -> {
                val item = event.item
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 5), 3)
            }
            is AllItemsItemClicked -> openAllItemsProduct(event.item)
            is AllItemsItemOpened -> openAllItemsProduct(event.item)
            is AllItemsItemFirstAction -> {
                val item = event.item
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 0), 3)
            }
            is AllItemsItemSecondAction -> {
                val item = event.item
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 2), 3)
            }
            is AllItemsItemThirdAction -> {
                val item = event.item
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, ItemListLoader(this, item, null, 4), 3)
            }
            HomeListEvents.OpenNotifications -> EventBus.post(NotificationsDestination, false)
            HomeListEvents.OpenFavorites -> EventBus.post(FavoritesDestination, false)
            is TitleGoodsNoticeClicked -> {
                val notice = event.notice
                // A null title or text becomes an empty string, so CartNotice always gets non-null
                // strings.
                EventBus.post(CartNotice(notice.title ?: "", notice.text ?: "", null), false)
            }
            is AllItemsNoticeClicked -> {
                val notice = event.notice
                EventBus.post(CartNotice(notice.title ?: "", notice.text ?: "", null), false)
            }
            else -> ProgressIndicator.fail()
        }
    }

    fun openAllItemsProduct(item: CatalogItem) {
        // The position is read from the state at the moment of the click, so it follows the list
        // as currently shown, including after a refresh.
        val position = ListPositions.positionOf(state.value.allItems, item)
        // The route string is the only thing that tells the two product-open paths apart, apart
        // from which list the position comes from.
        EventBus.post(ProductCard(item.id, ListType.MAIN_PAGE, null, "/Search/AllItems", position, null, null, item.indexType), false)
    }

    fun openGoodsForTitleProduct(item: CatalogItem) {
        val position = ListPositions.positionOf(state.value.goodsForTitle, item)
        EventBus.post(ProductCard(item.id, ListType.MAIN_PAGE, null, "/Item/GoodsForTitle", position, null, null, item.indexType), false)
    }
}
