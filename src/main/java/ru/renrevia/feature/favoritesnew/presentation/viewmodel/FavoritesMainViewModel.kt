/*
 * Drives the main favorites screen by turning screen events into repository and use-case calls,
 * navigation and state updates, and by reacting to app-wide events from EventBus. Favorite
 * products load page by page through a paginator. Its page loader is onRequestFavProducts, and its
 * result callback, onFavProductSuccess, groups the products into pairs (one pair per row) in the
 * state. Actions on one product (delete, add to cart, subscribe) rebuild a product list from the
 * current pairs and hand it back to the paginator with onItemsLoaded. Banners, footer banners and
 * favorite lists are fetched in separate coroutines, and each writes only its own state field.
 */
package ru.renrevia.feature.favoritesnew.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoriteslist.domain.model.FavHorizontalListModel
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenAction
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesScreenEvent
import ru.renrevia.feature.favoritesnew.domain.model.MainFavoritesViewState
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has isLoading true, so the screen shows loading before OnInit has started any
 * request.
 */
class FavoritesMainViewModel(
    private val favoriteRepository: IFavoriteRepository,
    private val bannerRepository: IBannerRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService
) : BaseSharedViewModel<MainFavoritesViewState, MainFavoritesScreenAction, MainFavoritesScreenEvent>(
    MainFavoritesViewState(
        isLoading = true,
        scrollToTop = false,
        currentSort = ProductSortType.Default,
        isRefreshing = false
    )
) {

    /**
     * The first lambda mirrors the paginator's loading flag into state. onFavProductSuccess
     * rebuilds productPairs wholly from result.items rather than appending, and the product
     * actions below pass whole lists to onItemsLoaded.
     */
    private val paginator = PaginationSource(
        { isLoading -> setState { copy(isLoading = isLoading) } },
        loadPage = ::onRequestFavProducts,
        onResultChanged = ::onFavProductSuccess
    )

    init {
        // The collection lives as long as viewModelScope, so global events keep being handled
        // until the view model is cleared.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    GlobalEvent.ReloadHorizontalListsEvent -> {
                        loadFavoriteLists()
                    }
                    is GlobalEvent.ShowSuccessSnackbarAfterCreateNewListEvent -> {
                        sendEvent(MainFavoritesScreenAction.ShowListCreatedMessage(event.listName.orEmpty()))
                        loadFavoriteLists()
                    }
                    is GlobalEvent.ReloadGoodsAfterDeleteFavListEvent -> {
                        resetAndReload()
                    }
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // The same toString() value is sent with Route.ProductSort when the sort
                        // dialog is opened. Only a sort change coming from this instance's dialog
                        // is applied, and changes aimed at other screens are ignored.
                        if (event.sourceKey == toString()) {
                            // A null sortType keeps the current sort but still scrolls to the top
                            // and reloads.
                            setState {
                                copy(
                                    currentSort = event.sortType ?: currentSort,
                                    scrollToTop = true
                                )
                            }
                            // The reset must come before loading because onRequestFavProducts
                            // reads currentSort from state on each request, so the pages start
                            // over with the new sort.
                            paginator.reset()
                            loadFavGoods()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onEvent(event: MainFavoritesScreenEvent) {
        when (event) {
            MainFavoritesScreenEvent.OnInit -> {
                viewModelScope.launch {
                    // The banner request runs in its own coroutine, in parallel with the product
                    // load started below, so either may finish first.
                    val banners = bannerRepository.getPosters(BannerTypeParam.MainFavorites, null)
                    setState {
                        copy(
                            banners = banners
                        )
                    }
                }
                // None of the three calls here blocks: the header banners, the first product page
                // and the footer banners are all requested at once.
                resetAndReload()
                viewModelScope.launch {
                    val banners = bannerRepository.getPosters(BannerTypeParam.MainFavoritesFooter, null)
                    setState {
                        copy(
                            footerBanners = banners
                        )
                    }
                }
            }

            MainFavoritesScreenEvent.LoadNextPage -> {
                loadFavGoods()
            }

            MainFavoritesScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            MainFavoritesScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(Route.ProductSort(state.value.currentSort, toString()))
            }

            MainFavoritesScreenEvent.OpenCreateNewList -> {
                // The route is told whether the favorites list is currently empty.
                CommonNavigator.navigate(Route.CreateNewList(state.value.productPairs.isEmpty()))
            }

            is MainFavoritesScreenEvent.DeleteFavoriteProduct -> {
                viewModelScope.launch {

                    // This snapshot is kept so the list can be restored if the server does not
                    // confirm the removal.
                    val previousListPairs = state.value.productPairs
                    // The pairs are flattened, and both the deleted product and the empty-id cells
                    // made by noData are dropped. For example, (A,B),(C,blank) with B deleted
                    // gives [A, C].
                    val updatedProducts = state.value.productPairs
                        .flatMap { listOf(it.first, it.second) }
                        .filterNot { it.id == event.product.id || it.id.isEmpty() }

                    // The product disappears from the screen, and from the paginator's items,
                    // before the server responds.
                    paginator.onItemsLoaded(updatedProducts)

                    // The index is looked up in the snapshot, which still holds the product.
                    val index = previousListPairs.getElementIndex(event.product)

                    val params = DeleteProductFromFavoriteParams(1, index, event.product.id, null, analyticsPage = AnalyticsInfoPages.FAVORITES_LIST)
                    val result = deleteProductFromFavoriteUseCase(params)
                    // The product was not removed: restore the previous list
                    if (result.getOrNull() != true) {
                        // Empty-id cells are filtered out again so the padding of an odd row does
                        // not come back as a real product.
                        paginator.onItemsLoaded(previousListPairs.flatMap {
                            listOf(it.first,it.second)
                        }.filterNot { it.id.isEmpty() })
                    }
                }
            }

            is MainFavoritesScreenEvent.OnFavListClick -> {
                val params = with(event.favList) {
                    FavoritesListDataModel(text, valueText.orEmpty())
                }
                CommonNavigator.navigate(Route.FavoritesList(params.id.orEmpty(), params.name, false))
            }

            is MainFavoritesScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // The product's position is taken before the call and sent with the analytics
                    // page.
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val params = AddProductToCartParams(
                        product = event.product.toAddToCartProductInfo(),
                        index = index,
                        page = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = addProductToCartUseCase.invoke(params)
                    // Only a successful result is applied. The returned cart model marks the
                    // products in the current pairs, and the marked list replaces the paginator's
                    // items.
                    result.getOrNull()?.let { cartModel ->
                        val markedProducts = cartModel.markCartItemsInList(state.value.productPairs)
                        paginator.onItemsLoaded(markedProducts)
                    }
                }
            }

            is MainFavoritesScreenEvent.OnProductClick -> {
                val index = state.value.productPairs.getElementIndex(event.product)
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.product.id,
                        pageType = AnalyticsInfoPages.FAVORITES_LIST,
                        index = index,
                        indexType = event.product.indexType
                    )
                )
            }

            is MainFavoritesScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val params = SubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = index,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = subscribeProductUseCase(params)
                    // The subscribed flag of the product with this id is set to the returned
                    // value.
                    result.getOrNull()?.let { isSubs ->
                        val markedProducts = updateMainProductsFlag(event.product.id, state.value.productPairs, flag = isSubs)
                        paginator.onItemsLoaded(markedProducts)
                    }
                }
            }

            is MainFavoritesScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val index = state.value.productPairs.getElementIndex(event.product)
                    val params = UnsubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = index,
                        analyticsPages = AnalyticsInfoPages.FAVORITES_LIST
                    )
                    val result = unsubscribeProductUseCase(params)
                    // The flag is inverted here: a true result from unsubscribing clears the
                    // product's flag, while in SubscribeClick a true result sets it.
                    result.getOrNull()?.let { isSubs ->
                        val markedProducts = updateMainProductsFlag(event.product.id, state.value.productPairs, flag = !isSubs)
                        paginator.onItemsLoaded(markedProducts)
                    }
                }
            }

            MainFavoritesScreenEvent.OnResume -> {
                // The favorite lists are fetched again on every resume, so lists created or
                // removed on other screens show up.
                loadFavoriteLists()
            }

            MainFavoritesScreenEvent.OpenSearchHistory -> {
                CommonNavigator.navigate(Route.SearchHistory(withNavigation = true, pageType = Route.FavoritesMain.analyticsPage.path))
            }

            MainFavoritesScreenEvent.OpenBarcodeScanner -> {
                // Only the callback is registered here. A scanned code later reaches
                // onBarcodeScannerCallback.
                barcodeScanner.setBarcodeCallback(::onBarcodeScannerCallback)
            }

            MainFavoritesScreenEvent.OpenSpeechRecognizer -> {
                speechRecognizerManager.recognize(::onSpeechRecognizerResult)
            }

            MainFavoritesScreenEvent.OnStart -> {
                // Checking starts in viewModelScope on OnStart, and OnStop below calls stop on the
                // same service.
                questionnaireCheckService.checkQuestionnaire("user-favorite", viewModelScope)
            }
            MainFavoritesScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            is MainFavoritesScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(event.media, AnalyticsInfoPages.FAVORITES)
                    )
                }
            }

            is MainFavoritesScreenEvent.OnAdvInfoClick -> {
                CommonNavigator.navigate(Route.AdvInfo(event.advInfo.advertiser.orEmpty(), event.advInfo.token.orEmpty(), null))
            }

            MainFavoritesScreenEvent.OnRefresh -> {
                // Both flags are raised before the reset. onFavProductSuccess lowers them when the
                // first page arrives.
                setState { copy(isRefreshing = true, isLoading = true) }
                paginator.reset()
                loadFavGoods()
            }
        }
    }

    fun loadFavGoods() {
        // The load runs in viewModelScope and does not wait for the paginator; it is also called
        // from the screen through LoadNextPage.
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    private fun loadFavoriteLists() {
        viewModelScope.launch {
            // A failed request leaves favoriteLists unchanged. A null id or name becomes an empty
            // string, and runs of spaces in names are collapsed.
            favoriteRepository.getFavoriteLists().getOrNull()?.let { data ->
                val list = data.map {
                    FavHorizontalListModel(
                        it.favoriteListId.orEmpty(),
                        it.name?.collapseSpaces().orEmpty()
                    )
                }
                setState {
                    copy(
                        favoriteLists = list
                    )
                }
            }
        }
    }

    private fun resetAndReload() {
        setState {
            // scrollToTop stays true until onFavProductSuccess clears it with the first new
            // result.
            copy(scrollToTop = true)
        }
        paginator.reset()
        loadFavGoods()
    }

    private suspend fun onRequestFavProducts(page: Int): PagingResult<MainProductModel> {
        // A failed request gives null, which turns into an empty page with totalCount 0 instead of
        // an error.
        val result = favoriteRepository.getFavoriteProductList(page, state.value.currentSort.name).getOrNull()
        val totalCount = result?.totalCount ?: 0
        return PagingResult(
            items = result?.result.orEmpty().map {
                it.toMainProductModel()
            },
            totalCount = totalCount,
            pageCount = totalCount / 30
        )
    }

    private fun onFavProductSuccess(result: PagingResult<MainProductModel>) {
        // Products are grouped two per row. If the count is odd, the last chunk has one item, and
        // it is paired with an empty-id copy of itself; for example, 5 products give
        // (1,2),(3,4),(5,blank).
        val newPairs = result.items.chunked(2) {
            it[0] to (it.getOrNull(1)
                ?: it.first().noData())
        }

        setState {
            // Each result clears both loading flags and scrollToTop, and it replaces all earlier
            // pairs.
            copy(
                isLoading = false,
                isRefreshing = false,
                endReached = result.endReached,
                scrollToTop = false,
                productPairs = newPairs
            )
        }
    }

    /** A scanned code is searched for; no code read opens nothing. */
    private fun onBarcodeScannerCallback(code: String?) {
        if (code == null) return
        CommonNavigator.navigate(Route.Search(query = code))
    }

    private fun onSpeechRecognizerResult(text: String?) {
        // A null result means nothing was recognized, so no search is opened.
        if (text == null) return
        CommonNavigator.navigate(Route.Search(query = text))
    }

    /** The empty right-hand cell of a row with one product (no id). */
    private fun MainProductModel.noData() = copy(id = "")
}
