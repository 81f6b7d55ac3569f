/*
 * Backs a favorites list screen: on creation it resets a Paginator, then either sends an add-goods
 * event through EventBus or loads the first page. Pages come from repository.fetchPage through
 * loadPage, and updateItems merges them as the Paginator advances its key. UI actions arrive
 * through onAction, which sends EventBus events, navigates, or launches suspend handlers in
 * viewModelScope. State is read from state.value and written back as copies through updateState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FavoritesViewModel(
    private val params: FavoritesList,
    private val repository: FavoritesRepository,
    private val tracker: OrderSyncClient,
    private val navigator: AnalyticsTracker,
    private val errorReporter: BrandRepository,
    private val preferences: LocalStorage,
    private val favoritesUseCase: CartSink,
    private val itemUseCase: CartUseCase,
) : BaseViewModel<SwitchState2>(SwitchState2()) {

    /**
     * Captured once from toString() at construction; Search sends toString() again as its url.
     */
    val stateKey: String = toString()
    /**
     * Read and cleared by SimpleAction.Pending, so each time it is set leads to at most one
     * Navigate4.
     */
    var pendingNavigation: Boolean = false
    /**
     * Page keys start at 0; each loaded page's items and nextKey are handed to updateItems.
     */
    private val stateFlow = Paginator<SwitchState2, IconInfo>(
        onRefresh = { this.reset() },
        startKey = 0,
        onLoadMore = { page ->
            loadPage(page)
        },
        onNextKey = { page ->
            updateItems(items = page.items, key = page.nextKey)
        },
    )

    init {
        // Launched, not awaited, so the lines below run without waiting for the reset.
        viewModelScope.launch { stateFlow.reset() }

        updateState(state.value.copy(listId = params.favoriteListId, listName = params.name))

        // With showAddGoods, the list is not loaded here and showAddButton is not set; the event
        // carries itemGroups as they stand after the listId and listName update.
        if (params.showAddGoods) {
            EventBus.send(
                value = AddGoodsToFavList(
                    addGoodsAction = BtnState.SkipAndAdd,
                    itemGroups = state.value.itemGroups,
                ),
                replay = false,
            )
        } else {
            updateState(state.value.copy(showAddButton = true))
            loadFavorites()
        }
    }

    fun saveChanges() {
        EventBus.send(AddGoodsToFavList(addGoodsAction = BtnState.SaveChanges, itemGroups = state.value.itemGroups), false)
    }

    fun submitOrder() {
        navigate(Navigate1())
        EventBus.send(
            value = SubmitOrderEvent(model = state.value.itemGroups, errorModel = state.value.pageError),
            replay = false,
        )
    }

    fun loadFavorites() {
        viewModelScope.launch { stateFlow.loadNextItems() }
    }

    /**
     * The three remove actions all go to handleProductRemove, and Save and Edit both call
     * saveChanges.
     */
    fun onAction(action: Action) {
        when (action) {
            is ItemClick -> {
                val item = action.item
                // The discount is computed from the current item list together with the clicked
                // item.
                val disc = ValueCalculator.calculate(state.value.items, item)
                EventBus.send(
                    value = ProductCard(
                        itemId = item.id,
                        listType = ListType.FAVORITES_LIST,
                        discount = disc,
                        itemInfo = item.info,
                    ),
                    replay = false,
                )
            }

            is MessageShow -> EventBus.send(
                value = LogEvent(
                    title = action.message.title ?: "",
                    message = action.message.text ?: "",
                    null,
                ),
                replay = false,
            )

            is AddItemClick -> {
                viewModelScope.launch { handleProductAdd(item = action.item) }
            }

            is ProductSelect -> {
                viewModelScope.launch { handleSelect(item = action.product) }
            }

            is RemoveItemClick -> {
                viewModelScope.launch { handleProductRemove(item = action.item) }
            }

            is RemoveItemConfirm -> {
                viewModelScope.launch { handleProductRemove(item = action.item) }
            }

            is RemoveItemCancel -> {
                viewModelScope.launch { handleProductRemove(item = action.item) }
            }

            SimpleAction.Refresh -> {
                loadFavorites()
            }

            SimpleAction.Search -> {
                EventBus.send(value = SearchEvent(params = state.value.sortType, url = toString()), replay = false)
            }

            SimpleAction.Pending -> {
                if (pendingNavigation) {
                    navigate(value = Navigate4())
                    pendingNavigation = false
                }
            }

            SimpleAction.Delete -> {
                navigate(value = Navigate3())
            }

            SimpleAction.Submit -> {
                submitOrder()
            }

            SimpleAction.Back -> {
                navigate(value = NavigateB)
            }

            SimpleAction.Add -> {
                navigate(value = Navigate2())
            }

            SimpleAction.Save -> {
                saveChanges()
            }

            SimpleAction.Edit -> {
                saveChanges()
            }

            SimpleAction.Close -> {
                EventBus.close()
            }

            SimpleAction.Cancel -> {
                EventBus.send(value = CancelEvent, replay = false)
            }

            SimpleAction.Open -> {
                navigate(value = NavigateA)
            }
        }
    }

    suspend fun loadPage(page: Int): PagingState<IconInfo> {
        val listId = params.favoriteListId
        val sortType = state.value.sortType.name
        // A failed Result becomes null here, so the page is built with a total of zero and no
        // items.
        val response = repository.fetchPage(page, sortType, listId).getOrNull()
        // 30 items per page
        val pageCount = (response?.totalCount ?: 0) / 30
        val items = response?.items?.map { it.toItem() } ?: emptyList()
        // Takes each item's first goods entry; items with empty goods are skipped.
        val goods = items.mapNotNull { it.goods.firstOrNull() }
        // Runs even for an empty page, with an empty goods list.
        itemUseCase.execute(GoodsListParams(goods, ListType.FAVORITES_LIST))
        return PagingState(response?.totalCount ?: 0, pageCount, 8, items)
    }
}
