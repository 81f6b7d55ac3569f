/*
 * Runs the screen for one favorites list. The list id, name and showAddGoods flag come from the
 * navigation route. Products are loaded page by page through PaginationSource and published as
 * pairs for a two-column layout. The load path is loadFavGoods, then
 * paginationSource.loadNextPage, then onRequestFavProducts calling the repository, then
 * onFavProductSuccess rebuilding the state. Deleting, adding to cart and subscription changes go
 * through use cases, and the lists they produce are passed back to paginationSource.addItems.
 * EventBus events handle renaming, sort changes and reloads, and a pending snackbar flag is held
 * until the next OnResume.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListScreenAction
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListScreenEvent
import ru.renrevia.domain.favoritesNew.models.favoritesList.FavoritesListViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.buildConfig.updateSubscriptionPairs
import ru.renrevia.utils.findPairIndex
import ru.renrevia.utils.pairsAfterCartUpdate
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from an empty FavoritesListViewState. Everything the screen shows is rebuilt through
 * updateState with copies of state.value.
 */
class FavoritesListViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<FavoritesListViewState, FavoritesListScreenAction, FavoritesListScreenEvent>(
    FavoritesListViewState()
) {
    /**
     * Each dependency is resolved from Kodein's direct DI when the ViewModel is built, matched by
     * the declared generic type. Two use cases with the same parameter and result types would only
     * be told apart by those parameter types.
     */
    private val favoritesRepository: IFavoriteRepository = Inject.directDI.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.directDI.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.directDI.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.directDI.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.directDI.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.directDI.instance()

    /**
     * Decoded once from SavedStateHandle. favoriteListId from this route, not from state, is what
     * every page request sends.
     */
    private val favoritesListRoute: Route.FavoritesList = savedStateHandle.toRoute()
    /**
     * Set only by ShowSuccessSnackbarAndReloadGoods and cleared only on OnResume, so the snackbar
     * is sent at most once per such event and only after the screen resumes.
     */
    private var showSuccessSnackbarPending = false

    /**
     * The same loadFavGoods wrapper serves as the reload action. dataLoader receives a page
     * number, and onSuccess receives the PagingResult and writes it into state.
     */
    private val paginationSource = PaginationSource<MainProductModel>(
        reloadAction = { loadFavGoods() },
        dataLoader = ::onRequestFavProducts,
        onSuccess = ::onFavProductSuccess
    )

    init {

        // Collects global events for the whole life of viewModelScope. Events emitted while this
        // screen is behind another one, such as rename or sort, are still handled here.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.EditFavListSuccessEvent -> {
                        // A rename only changes the title and does not reload products.
                        updateState(
                            state.value.copy(
                                listName = event.listName
                            )
                        )
                    }

                    is GlobalEvent.ShowSuccessSnackbarAndReloadGoods -> {
                        // Both loading flags are raised before the pagination source is reset, so
                        // the screen shows loading until onFavProductSuccess clears them.
                        updateState(
                            state.value.copy(
                                isLoading = true,
                                isRefreshing = true
                            )
                        )
                        paginationSource.reset()
                        loadFavGoods()
                        // The snackbar is not sent here. It waits for OnResume, because the event
                        // may arrive while another screen is on top.
                        showSuccessSnackbarPending = true
                    }
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // The sort screen broadcasts its result to every listener. Comparing
                        // openingSourceKey with the same toString() value sent when opening the
                        // dialog makes only this instance react.
                        if (event.openingSourceKey == toString()) {
                            // currentSort must be in state before loading, because
                            // onRequestFavProducts reads the sort from state at request time.
                            updateState(
                                state.value.copy(
                                    isRefreshing = true,
                                    currentSort = event.sortType
                                )
                            )
                            paginationSource.reset()
                            loadFavGoods()
                        }
                    }
                    else -> {}
                }
            }
        }


        // Id and name are copied into state because later navigation, renaming and list deletion
        // read them from state.value, and EditFavListSuccessEvent can later replace the name.
        updateState(
            state.value.copy(
                listId = favoritesListRoute.favoriteListId,
                listName = favoritesListRoute.name
            )
        )

        // With showAddGoods set, the add-goods screen opens at once with SkipAndAdd and no
        // products are requested here. Otherwise the first page is loaded with isLoading shown.
        if (favoritesListRoute.showAddGoods) {
            CommonNavigator.navigate(
                Route.AddGoodsToFavList(
                    AddToFavListButtonStateEnum.SkipAndAdd,
                    state.value.listId
                )
            )
        } else {
            updateState(
                state.value.copy(
                    isLoading = true
                )
            )
            loadFavGoods()
        }
    }

    private fun getCurrentState() = state.value

    /**
     * The sort is sent as the enum constant's name and the list id as subGroupCode. A failed
     * repository call yields totalCount 0 and no items, so the source gets an empty page rather
     * than an error.
     */
    private suspend fun onRequestFavProducts(page: Int): PagingResult<MainProductModel> {
        val modeSelection = getCurrentState().currentSort.name
        val favoriteListId = favoritesListRoute.favoriteListId
        val result = favoritesRepository.loadFavorites(
            currentPage = page,
            modeSelection = modeSelection,
            subGroupCode = favoriteListId
        )
        val receivedTotalCount = result.getOrNull()?.totalCount ?: 0
        val requestedCount = result.getOrNull()?.result?.map { it.toMainProductModel() } ?: emptyList()
        // Integer division drops the remainder. For example, 65 gives 2, and 29 gives 0.
        val totalPage = receivedTotalCount / 30

        return PagingResult(
            totalCount = receivedTotalCount,
            items = requestedCount,
            totalPage = totalPage
        )
    }

    /**
     * Runs for every successful page, so the analytics event is sent on each load, not only the
     * first. The pairs are rebuilt from result.items and replace the previous pairs. An odd count
     * leaves a null second slot, for example five items give (a,b),(c,d),(e,null).
     */
    private fun onFavProductSuccess(result: PagingResult<MainProductModel>) {
        Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_FAV_LIST_CONTENT, null)
        updateState(
            state.value.copy(
                isLoading = false,
                hasNextPage = result.hasNextPage,
                isRefreshing = false,
                productPairs = result.items.chunked(2) { it[0] to it.getOrNull(1) }
            )
        )
    }

    /**
     * Fire-and-forget. The caller does not wait for the page, and the state changes later in
     * onFavProductSuccess.
     */
    private fun loadFavGoods() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    /**
     * Single entry point for UI events. Screen changes go through CommonNavigator, one-off dialogs
     * and snackbars through sendAction, and network work through viewModelScope coroutines.
     */
    fun handleViewEvent(viewEvent: FavoritesListScreenEvent) {
        when (viewEvent) {
            is FavoritesListScreenEvent.LoadNextPage -> {
                loadFavGoods()
            }

            is FavoritesListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is FavoritesListScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    Route.ProductSort(
                        selectedSortType = state.value.currentSort,
                        openingSourceKey = toString()
                    )
                )
            }

            is FavoritesListScreenEvent.DeleteFavoriteProduct -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    // The pairs are captured before the optimistic removal. They give the
                    // product's original pair index and the list to restore if deletion fails.
                    val currentState = getCurrentState()
                    val productPairs = currentState.productPairs

                    // Remove the product from the screen right away; the previous items come back if the server refuses
                    val flatList = state.value.productPairs
                        .flatMap { listOfNotNull(it.first, it.second) }
                        .toMutableList()
                        .apply { removeAll { it.id == product.id } }

                    // Re-pairing shifts every later item. For example, removing b from (a,b),(c,d)
                    // gives (a,c),(d,null).
                    val newState = state.value.copy(
                        productPairs = flatList.chunked(2) { it[0] to it.getOrNull(1) }
                    )
                    updateState(newState)
                    // The reduced list goes to the pagination source too, just as the restore
                    // below passes the captured list there.
                    paginationSource.addItems(items = flatList)
                    // The index is looked up in the captured pairs, since the product is no longer
                    // in the current state.
                    val index = productPairs.findPairIndex(product = product)
                    val params = DeleteProductFromFavoriteParams(
                        context = 1,
                        index = index,
                        goodsCode = product.id,
                        analyticsInfoPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = deleteFromFavoritesUseCase(params)
                    // A failed call or a successful call that returns false restores the captured
                    // items.
                    if (result.getOrNull() != true) {
                        paginationSource.addItems(items = productPairs.flatMap { listOfNotNull(it.first, it.second) })
                    }
                }
            }

            is FavoritesListScreenEvent.AddToCartClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val currentState = getCurrentState()
                    val productPairs = currentState.productPairs
                    // The pair index is taken from the state at click time and sent as the
                    // analytics position.
                    val indexPair = productPairs.findPairIndex(product)
                    val params = AddProductToCartParams(
                        productInfo = product.toAddToCartProductInfo(),
                        index = indexPair,
                        analyticsInfoPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    // Only success changes the list. A failure leaves it as it was, and nothing is
                    // shown to the user here.
                    val result = addToCartUseCase(params)
                    if (result.isSuccess){
                        val data = result.getOrThrow()
                        // State is read again after the network call, so changes made while
                        // waiting, such as a deletion, are the base for the update.
                        val newPairList = pairsAfterCartUpdate(
                            cartResponse = data,
                            currentState = getCurrentState().productPairs
                        )
                        paginationSource.addItems(newPairList)
                    }
                }
            }

            is FavoritesListScreenEvent.OnProductClick -> {

                val product = viewEvent.product
                val productPairs = state.value.productPairs
                // Runs synchronously without a coroutine. The product's pair index is passed to
                // the card for analytics.
                val indexPair = productPairs.findPairIndex(product)
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = product.id,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST,
                        index = indexPair,
                        indexType = product.indexType
                    )
                )
            }

            is FavoritesListScreenEvent.SubscribeClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val productPairs = getCurrentState().productPairs
                    val indexPair = productPairs.findPairIndex(product)
                    val subscribeProductParams = SubscribeProductParams(
                        itemIndex = indexPair,
                        index = 24,
                        goodsCode = product.id,
                        analyticsInfoPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = subscribeUseCase(subscribeProductParams)
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        // The boolean from the subscribe call is used as the new subscription flag
                        // for the product with this id, applied to freshly read pairs.
                        val updatePairs = updateSubscriptionPairs(
                            isSubscribed = data,
                            productId = product.id,
                            currentProductPairs = getCurrentState().productPairs
                        )
                        paginationSource.addItems(items = updatePairs)
                    }
                }
            }

            is FavoritesListScreenEvent.UnsubscribeClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val productPairs = getCurrentState().productPairs
                    val indexPair = productPairs.findPairIndex(product)
                    val unsubscribeParams = UnsubscribeProductParams(
                        itemIndex = indexPair,
                        index = 24,
                        goodsCode = product.id,
                        analyticsInfoPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = unsubscribeUseCase(unsubscribeParams)
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        // The unsubscribe result is negated. A true result marks the product as
                        // not subscribed, and false keeps it marked as subscribed.
                        val updatePairs = updateSubscriptionPairs(
                            isSubscribed = !data,
                            productId = product.id,
                            currentProductPairs = getCurrentState().productPairs
                        )
                        paginationSource.addItems(items = updatePairs)
                    }
                }
            }

            is FavoritesListScreenEvent.OnOptionsClick -> {
                // Only sends a one-off action. The dialog itself is handled by whatever collects
                // the actions.
                sendAction(FavoritesListScreenAction.OpenOptionsDialog())
            }

            is FavoritesListScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is FavoritesListScreenEvent.AddGoodsFromMainList -> {
                // Opens the add-goods screen with SaveChanges, unlike the SkipAndAdd used from the
                // route in init. OpenChangeGoods below does the same.
                CommonNavigator.navigate(
                    Route.AddGoodsToFavList(
                        AddToFavListButtonStateEnum.SaveChanges,
                        state.value.listId
                    )
                )
            }

            is FavoritesListScreenEvent.OpenChangeListName -> {
                // Sends the dialog action and also navigates to the edit screen with the current
                // id and name. A successful rename returns through EditFavListSuccessEvent.
                sendAction(FavoritesListScreenAction.OpenEditNameDialog())
                CommonNavigator.navigate(
                    Route.EditFavListName(
                        state.value.listId,
                        state.value.listName
                    )
                )
            }

            is FavoritesListScreenEvent.CloseOptionsDialog -> {
                sendAction(FavoritesListScreenAction.CloseOptionsBottomSheet)
            }

            is FavoritesListScreenEvent.OpenChangeGoods -> {
                CommonNavigator.navigate(
                    Route.AddGoodsToFavList(
                        AddToFavListButtonStateEnum.SaveChanges,
                        state.value.listId
                    )
                )
            }

            is FavoritesListScreenEvent.OpenDeleteList -> {
                sendAction(FavoritesListScreenAction.OpenDeleteListDialog)
            }

            is FavoritesListScreenEvent.CloseDeleteList -> {
                sendAction(FavoritesListScreenAction.CloseDeleteListDialog)
            }

            is FavoritesListScreenEvent.DeleteFavList -> {
                val withGoods = viewEvent.withGoods
                viewModelScope.launch {
                    // listName holds state.listId, the same code sent as subGroupCode when pages
                    // are loaded.
                    val listName = state.value.listId
                    val result = favoritesRepository.checkFavorite(
                        subGroupCode = listName,
                        isCheckOnly = withGoods
                    )
                    // The reload event is emitted only when withGoods is true and the call
                    // succeeded. navigateBack runs in every case, including failure.
                    if (withGoods) {
                        if (result.isSuccess) {
                            EventBus.emit(GlobalEvent.ReloadGoodsAfterDeleteFavListEvent)
                        }
                    }
                    CommonNavigator.navigateBack()
                }
            }

            is FavoritesListScreenEvent.OnResume -> {
                // Sends the snackbar once and clears the flag, so later resumes do not repeat it.
                if (showSuccessSnackbarPending) {
                    sendAction(FavoritesListScreenAction.ShowSuccessSnackbar)
                    showSuccessSnackbarPending = false
                }
            }

            is FavoritesListScreenEvent.OnMediaSelected -> {
                // Analytics only. The use case result is ignored and the state is not changed.
                viewModelScope.launch {
                    val params = ShowAdvMediaAnalyticsParams(
                        advAnalyticsContent = viewEvent.content,
                        analyticsInfoPage = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    showAdvMediaAnalyticsUseCase(params)
                }
            }

            is FavoritesListScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token becomes an empty string, and impressionUrl is always
                // null from this screen.
                CommonNavigator.navigate(
                    routeMainNav = Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser ?: "",
                        token = viewEvent.advInfo.token ?: "",
                        impressionUrl = null
                    )
                )
            }
        }
    }

}
