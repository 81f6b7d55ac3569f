/*
 * Drives a screen that shows the products of one favorite list, loaded page by page from the
 * repository, sorted with available products first and laid out two per row. Paging runs through
 * paginationSource: loadFavGoods asks it for the next page, it calls onRequestFavProducts, and its
 * onResultChanged callback writes the pairs into state. Local edits (deletion, cart marks,
 * subscription flags) hand a new item list back to it through onItemsLoaded. A collector started
 * in init reacts to global EventBus events, and sort and option events are handled only when their
 * key equals viewModelId. onEvent turns UI events into navigation through CommonNavigator,
 * one-shot actions through sendEvent, or use-case calls launched in viewModelScope.
 */
package ru.renrevia.feature.favoriteslist.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenAction
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListViewState
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.FavListOption
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The route supplies the list id and name that seed the state, and the showAddGoods flag that
 * decides in init whether to open the add-goods screen or load the first page.
 */
internal class FavoritesListViewModel(
    private val favoritesList: Route.FavoritesList,
    private val favoriteRepository: IFavoriteRepository,
    private val deleteFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase
) : BaseSharedViewModel<FavoritesListViewState, FavoritesListScreenAction, FavoritesListScreenEvent>(
    initialState = FavoritesListViewState(
        isLoading = false,
        endReached = false,
        moreProductLoading = false,
        scrollToTop = false,
        listId = "",
        listName = "",
        currentSort = ProductSortType.Default,
        productPairs = emptyList()
    )
) {

    /**
     * The string form of this instance serves as a routing key. It is sent with the sort route,
     * and incoming ProductSortTypeChanged, FavListOptionSelected and DeleteFavListConfirmed events
     * are ignored unless their key matches it. Events meant for another open instance of this
     * screen therefore do nothing here.
     */
    val viewModelId = toString()

    /**
     * Set when a reload-with-snackbar event arrives and cleared on the next OnResume, so the
     * snackbar is shown once when the screen comes back.
     */
    private var showSuccessSnackbarOnResume: Boolean = false

    // Declared before init so that it is ready when the first page is requested
    private val paginationSource = PaginationSource(
        { updateState { copy(isLoading = false) } },
        loadPage = ::onRequestFavProducts,
        onResultChanged = { paginationResult ->
            val transformedList = paginationResult.items.sortedBy {
                // sortedBy is stable, so each group keeps its server order: [A available, B
                // unavailable, C available] becomes [A, C, B].
                if (it.isAvailable) {
                    0
                } else {
                    1
                }
            }
            updateState {
                // scrollToTop is cleared here, so a scroll requested by a reload or sort change
                // applies only until the new list arrives.
                copy(
                    isLoading = false,
                    endReached = paginationResult.endReached,
                    scrollToTop = false,
                    productPairs = transformedList.toPairs()
                )
            }
        }
    )

    /**
     * The order matters: the event collector starts first, then the route's id and name go into
     * state, and only then is either the add-goods screen opened or the first page requested.
     */
    init {
        viewModelScope.launch {
            // collect suspends for the whole life of viewModelScope, so this coroutine keeps
            // listening until the ViewModel is cleared.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.EditFavListSuccessEvent -> {
                        // No key check here: any instance of this screen takes the new name from
                        // the event.
                        updateState { copy(listName = event.listName) }
                    }
                    is GlobalEvent.ShowSuccessSnackbarAndReloadGoods -> {
                        // Loading and scroll-to-top are flagged first. The source is then reset so
                        // the next load starts again from the first page instead of appending.
                        updateState { copy(isLoading = true, scrollToTop = true) }
                        paginationSource.reset()
                        loadFavGoods()
                        showSuccessSnackbarOnResume = true
                    }
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // Only the instance whose viewModelId was passed to the sort route reacts.
                        // A null sortType keeps the current sort but still reloads.
                        if (event.sourceKey == viewModelId) {
                            updateState {
                                copy(
                                    scrollToTop = true,
                                    currentSort = event.sortType ?: currentSort
                                )
                            }
                            // The state update above comes first because onRequestFavProducts
                            // reads currentSort from state when it builds the request.
                            paginationSource.reset()
                            loadFavGoods()
                        }
                    }
                    is GlobalEvent.FavListOptionSelected -> {
                        // The option event's listId is compared with viewModelId, not with the
                        // list id held in state.
                        if (event.listId == viewModelId) {
                            when (event.option) {
                                FavListOption.ChangeName -> {
                                    openEditListName()
                                }

                                FavListOption.ChangeGoods -> {
                                    openAddGoodsScreen()
                                }

                                FavListOption.DeleteList -> {
                                    sendEvent(FavoritesListScreenAction.OpenDeleteListDialog())
                                }

                                // A null option is ignored.
                                null -> {}
                            }
                        }
                    }

                    is GlobalEvent.DeleteFavListConfirmed -> {
                        if (event.listId == viewModelId) {
                            // Passes the removeProducts choice from the confirmation straight on
                            // as the repository's deleteGood flag.
                            deleteList(event.removeProducts)
                        }
                    }

                    else -> {}
                }
            }
        }

        updateState {
            copy(
                listId = favoritesList.favoriteListId,
                listName = favoritesList.name
            )
        }

        // In this branch no page is requested and isLoading stays false. The add-goods screen
        // opens in SkipAndAdd mode, while openAddGoodsScreen uses SaveChanges.
        if (favoritesList.showAddGoods) {
            CommonNavigator.navigate(
                Route.AddGoodsToFavList(
                    AddToFavListButtonStateEnum.SkipAndAdd,
                    state.value.listId
                )
            )
        } else {
            updateState { copy(isLoading = true) }
            loadFavGoods()
        }
    }

    /**
     * Builds one page for paginationSource. A failed repository call is turned into an empty page
     * through getOrNull, with totalCount 0, no items and pageCount 0.
     */
    private suspend fun onRequestFavProducts(page: Int): PagingResult<MainProductModel> {
        // The sort is sent as the enum constant's name, and the list id comes from the route, not
        // from state.
        val result = favoriteRepository.getFavoriteProductList(
            page = page,
            sort = state.value.currentSort.name,
            favoriteListId = favoritesList.favoriteListId
        ).getOrNull()
        // Integer division drops the remainder: a totalCount of 65 gives 65 / 30 = 2.
        val pagesCount = (result?.totalCount ?: 0) / 30

        val items = result?.result?.map {
            it.toMainProductModel()
        } ?: emptyList()

        return PagingResult(
            totalCount = (result?.totalCount ?: 0),
            items = items,
            pageCount = pagesCount
        )
    }

    fun openAddGoodsScreen() {
        CommonNavigator.navigate(
            Route.AddGoodsToFavList(
                AddToFavListButtonStateEnum.SaveChanges,
                state.value.listId
            )
        )
    }

    /**
     * Sends the dialog action and also navigates to the edit-name route with the current id and
     * name.
     */
    fun openEditListName() {
        sendEvent(FavoritesListScreenAction.OpenEditNameDialog())
        CommonNavigator.navigate(Route.EditFavListName(state.value.listId, state.value.listName))
    }

    /**
     * Each call launches its own coroutine. Which page comes next is decided by paginationSource.
     */
    fun loadFavGoods() {
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
    }

    override fun onEvent(event: FavoritesListScreenEvent) {
        when (event) {
            FavoritesListScreenEvent.LoadNextPage -> {
                loadFavGoods()
            }

            FavoritesListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            FavoritesListScreenEvent.OpenSortDialog -> {
                // viewModelId travels with the sort route and comes back as sourceKey in
                // ProductSortTypeChanged, which the init collector checks.
                CommonNavigator.navigate(Route.ProductSort(state.value.currentSort, viewModelId))
            }

            is FavoritesListScreenEvent.DeleteFavoriteProduct -> {
                // The product is removed from the screen before the server answers. previousPairs
                // and productIndex are captured first, so a rejection can restore the earlier list
                // and analytics gets the position at the time of the click.
                viewModelScope.launch {
                    val product = event.product
                    val productId = product.id
                    val previousPairs = state.value.productPairs
                    // Example: with pairs (A,B),(C,empty), deleting B flattens the pairs to
                    // [A,B,C,empty], filters them to [A,C] and pairs them again as (A,C).
                    val productIndex = state.value.productPairs.getElementIndex(product)
                    // Each pair is flattened into two products. Every entry with this id and the
                    // empty cell are dropped, and the rest is re-sorted available-first, as on
                    // load.
                    val updatedList =
                        state.value.productPairs.flatMap { listOf(it.first, it.second) }
                            .filter { it.id != productId && it.id != "" }
                            .sortedBy {
                                if (it.isAvailable) {
                                    0
                                } else {
                                    1
                                }
                            }
                    // Through paginationSource, so a later page does not bring the product back.
                    paginationSource.onItemsLoaded(updatedList)
                    val deleteParam = DeleteProductFromFavoriteParams(
                        productId = productId,
                        index = productIndex,
                        analyticsPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    // The analytics index is the product's position before the removal.
                    val result = deleteFromFavoriteUseCase(deleteParam)
                    // A failed call or a successful call that returns false counts as a rejection.
                    if (result.isFailure || result.getOrThrow().not()) {
                        // Deletion was rejected: restore the list as it was before
                        paginationSource.onItemsLoaded(
                            previousPairs.flatMap { listOf(it.first, it.second) }.filter { it.id != "" }
                        )
                    }
                }
            }

            is FavoritesListScreenEvent.AddToCartClick -> {
                // Nothing changes on screen until the cart call succeeds. The returned cart model
                // then marks the matching products in the current pairs, and that list goes back
                // to paginationSource. A failed call leaves the list untouched.
                viewModelScope.launch {
                    val product = event.product
                    val indexInServerList =
                        state.value.productPairs.getElementIndex(product)
                    val productIndex = indexInServerList
                    val params = AddProductToCartParams(
                        product = product.toAddToCartProductInfo(),
                        index = productIndex,
                        page = AnalyticsInfoPages.FAVORITES_LIST,
                    )
                    val result = addProductToCartUseCase(params)
                    result.getOrNull()?.let { cartModel ->
                        val list = cartModel.markCartItemsInList(state.value.productPairs)
                        paginationSource.onItemsLoaded(list)
                    }
                }
            }

            is FavoritesListScreenEvent.OnProductClick -> {
                val product = event.product

                // The position in the paired list is passed to the product card route together
                // with the product's indexType.
                val productIndex = state.value.productPairs.getElementIndex(product)
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = product.id,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST,
                        index = productIndex,
                        indexType = product.indexType,
                    )
                )
            }

            is FavoritesListScreenEvent.SubscribeClick -> {
                // The list is updated only after the call succeeds, and the product's flag is set
                // to the status the use case returns. On failure nothing changes.
                viewModelScope.launch {
                    val product = event.product
                    val productId = product.id
                    val indexInServerList =
                        state.value.productPairs.getElementIndex(product)
                    val subscriptionParams = SubscribeProductParams(
                        productId = productId,
                        sourceCode = indexInServerList,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = subscribeProductUseCase(subscriptionParams)
                    if (result.isSuccess) {
                        val status = result.getOrThrow()
                        // The current pairs are re-read here after the suspend call, so changes
                        // made while it ran are kept.
                        val list = updateMainProductsFlag(productId,state.value.productPairs,status)
                        paginationSource.onItemsLoaded(list)
                    }
                }
            }

            is FavoritesListScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val product = event.product
                    val productId = product.id
                    val indexInServerList =
                        state.value.productPairs.getElementIndex(product)
                    val unsubscriptionParams = UnsubscribeProductParams(
                        productId = productId,
                        sourceCode = indexInServerList,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = unsubscribeProductUseCase(unsubscriptionParams)
                    if (result.isSuccess) {
                        val status = result.getOrThrow()
                        // The returned status is inverted before it is stored. If the unsubscribe
                        // call returns true, the product's flag becomes false.
                        val list = updateMainProductsFlag(productId,state.value.productPairs,status.not())
                        paginationSource.onItemsLoaded(list)
                    }
                }
            }

            FavoritesListScreenEvent.OnOptionsClick -> {
                sendEvent(FavoritesListScreenAction.OpenOptionsDialog())
            }

            FavoritesListScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            FavoritesListScreenEvent.AddGoodsFromMainList -> {
                openAddGoodsScreen()
            }

            FavoritesListScreenEvent.OpenChangeListName -> {
                openEditListName()
            }

            FavoritesListScreenEvent.CloseOptionsDialog -> {
                sendEvent(FavoritesListScreenAction.CloseOptionsBottomSheet)
            }

            FavoritesListScreenEvent.OpenChangeGoods -> {
                openAddGoodsScreen()
            }

            FavoritesListScreenEvent.OpenDeleteList -> {
                sendEvent(FavoritesListScreenAction.OpenDeleteListDialog())
            }

            FavoritesListScreenEvent.CloseDeleteList -> {
                sendEvent(FavoritesListScreenAction.CloseDeleteListDialog)
            }

            is FavoritesListScreenEvent.DeleteFavList -> {
                // A delete started from the screen event never removes the products, unlike
                // DeleteFavListConfirmed, which passes the user's removeProducts choice.
                deleteList(false)
            }

            FavoritesListScreenEvent.OnResume -> {
                // The flag is cleared right after sending, so later resumes show nothing until
                // another reload event sets it.
                if (showSuccessSnackbarOnResume) {
                    sendEvent(FavoritesListScreenAction.ShowSuccessSnackbar())
                    showSuccessSnackbarOnResume = false
                }
            }

            is FavoritesListScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    val mediaContent = event.mediaContent
                    // Only sends analytics. The use case's result is not read, and the screen
                    // state does not change.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = mediaContent,
                            pages = AnalyticsInfoPages.FAVORITES_LIST
                        )
                    )
                }
            }

            is FavoritesListScreenEvent.OnAdvInfoClick -> {
                val advInfo = event.advInfo
                // A missing advertiser or token is passed on as an empty string, and the last
                // route argument is always null here.
                CommonNavigator.navigate(Route.AdvInfo(advInfo.advertiser ?: "", advInfo.token ?: "", null))
            }
        }
    }

    /**
     * Deletes the list held in state. Other screens are told to reload goods only when the
     * products were deleted as well and the call succeeded. The screen navigates back whatever the
     * result, including after a failure.
     */
    private fun deleteList(withDeleteConfirm: Boolean) {
        viewModelScope.launch {
            val result = favoriteRepository.deleteFavoriteList(
                favoriteListId = state.value.listId,
                deleteGood = withDeleteConfirm
            )
            if (withDeleteConfirm && result.isSuccess) {
                EventBus.send(GlobalEvent.ReloadGoodsAfterDeleteFavListEvent)
            }
            CommonNavigator.navigateBack()
        }
    }

    /** Two products a row; an odd last product is paired with an empty cell (no id). */
    private fun List<MainProductModel>.toPairs() = chunked(2) { it[0] to (it.getOrNull(1) ?: it[0].copy(id = "")) }
}
