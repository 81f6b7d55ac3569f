/*
 * Shows a paged product list for one vendor and handles the screen's clicks. On creation it stores
 * the vendor name and requests the first page through a PaginationSource, whose pages come from
 * productRepository.getVendorGoodsList and are stored two per row in productPairs. Cart,
 * subscription and favorite clicks call their use cases. On success they rebuild productPairs from
 * the state current at that moment and pass the result to paginator.onItemsLoaded. A sort change
 * arriving on the EventBus with this view model's key resets the paginator and loads again under
 * the new sort.
 */
package ru.renrevia.feature.vendorsearch.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchScreenAction
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchScreenEvent
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchViewState
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The search route is used only in init, to seed vendorName. Every other value comes from state or
 * the injected repository and use cases.
 */
class VendorSearchViewModel(
    search: Route.VendorSearch,
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase
) : BaseSharedViewModel<VendorSearchViewState, VendorSearchScreenAction, VendorSearchScreenEvent>(
    initialState = VendorSearchViewState()
) {
    /**
     * Reads state.value at call time. Lambdas that run after a suspending call therefore see the
     * list as it is then, not as it was when the event arrived.
     */
    private fun currentState(): VendorSearchViewState = state.value

    /**
     * The paginator asks onRequestVendorProduct for each page key and mirrors its loading flag
     * into moreProductLoading. The first result clears isLoading. With five items, chunked(2)
     * gives three rows, the last being (item5, null).
     */
    private val paginator = PaginationSource(
        onLoadingChanged = { loading -> updateState { copy(moreProductLoading = loading) } },
        loadPage = {
            onRequestVendorProduct(it)
        },
        onResultChanged = { pagingResult ->
            updateState {
                // productPairs is replaced, not appended to, with pagingResult.items two per row in
                // server order.
                copy(
                    isLoading = false,
                    endReached = pagingResult.endReached,
                    productPairs = pagingResult.items.chunked(2) { it[0] to it.getOrNull(1) },
                )
            }
        }
    )

    init {
        // Must precede loadVendorGoods, because onRequestVendorProduct reads vendorName from state
        // rather than from the route.
        updateState { copy(vendorName = search.vendor) }
        loadVendorGoods()
        // The list is supplied lazily through a lambda, so each update works on the current
        // productPairs. The rebuilt list goes to the paginator by the same path the click handlers
        // use.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { currentState().productPairs },
            paginator::onItemsLoaded
        )
        viewModelScope.launch {
            EventBus.events.collect { event ->
                if (event is GlobalEvent.ProductSortTypeChanged) {
                    // Compares with the key this view model passes when it opens the sort dialog.
                    // Sort events carrying any other key leave this screen untouched.
                    if (event.sourceKey == this@VendorSearchViewModel.toString()) {
                        // A null sortType falls back to ProductSortType.Default. The new value is
                        // in state before the reload, and onRequestVendorProduct reads it from
                        // there.
                        updateState {
                            copy(
                                isLoading = true,
                                currentSort = event.sortType ?: ProductSortType.Default,
                            )
                        }
                        // Resetting first makes the following load start again from the
                        // paginator's first page under the new sort, instead of continuing after
                        // the old pages.
                        paginator.reset()
                        updateState {
                            copy(
                                isLoading = true,
                            )
                        }
                        loadVendorGoods()
                    }
                }
            }
        }
    }

    /**
     * The one entry point for loading. It is called for the first page, for LoadNextPage and after
     * a sort change, each time in a new coroutine.
     */
    fun loadVendorGoods() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    fun openProductCard(model: MainProductModel) {
        // The product's position in the paired list is sent as the analytics index, together with
        // SEARCH_VENDOR as the page type.
        val index = currentState().productPairs.getElementIndex(model)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = model.id,
                pageType = AnalyticsInfoPages.SEARCH_VENDOR,
                index = index,
                indexType = model.indexType,
            )
        )
    }

    /**
     * Navigation events act at once. Use-case events launch coroutines and change productPairs
     * only inside onSuccess, so a failed call leaves the list as it was.
     */
    override fun onEvent(event: VendorSearchScreenEvent) {
        when (event) {
            VendorSearchScreenEvent.LoadNextPage -> loadVendorGoods()
            VendorSearchScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is VendorSearchScreenEvent.OnProductClick -> openProductCard(event.product)
            VendorSearchScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart)
            is VendorSearchScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // The index is taken before the suspending call, from the list shown when the
                    // click happened.
                    val index = currentState().productPairs.getElementIndex(event.product)
                    addProductToCartUseCase(
                        AddProductToCartParams(
                            product = event.product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.SEARCH_VENDOR
                        )
                    ).onSuccess { cart ->
                        val newProductPairs = (cart ?: return@onSuccess).markCartItemsInList(currentState().productPairs)
                        // A null cart returns early and changes nothing. Otherwise
                        // markCartItemsInList is applied to the list read after the call
                        // completed, and that result replaces the paginator's items.
                        paginator.onItemsLoaded(newProductPairs)
                    }
                }
            }

            VendorSearchScreenEvent.OpenSortDialog -> {
                // Passes the current sort together with this view model's toString(). That string
                // comes back as sourceKey in ProductSortTypeChanged.
                CommonNavigator.navigate(Route.ProductSort(currentState().currentSort, toString()))
            }

            is VendorSearchScreenEvent.SelectProductClick -> openProductCard(event.product)

            is VendorSearchScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    val productId = event.product.id
                    val index = currentState().productPairs.getElementIndex(event.product)
                    // The position in the list is sent as sourceCode.
                    subscribeProductUseCase(
                        SubscribeProductParams(
                            sourceCode = index,
                            productId = productId,
                            analyticsPages = AnalyticsInfoPages.SEARCH_VENDOR
                        )
                    ).onSuccess { isSubscribed ->
                        val newProductPairs =
                            updateMainProductsFlag(productId, currentState().productPairs, isSubscribed)
                        // The use case's Boolean result is written as the product's flag without
                        // change.
                        paginator.onItemsLoaded(newProductPairs)
                    }
                }
            }

            is VendorSearchScreenEvent.ToggleFavoriteClick -> {
                // event.favorite selects the use case: true adds the product to favorites, false
                // deletes it. Both branches send the same index, itemsCount and page.
                if (event.favorite) {
                    viewModelScope.launch {
                        val productId = event.product.id
                        val index = currentState().productPairs.getElementIndex(event.product)
                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                index = index,
                                productId = productId,
                                itemsCount = event.product.itemsCount,
                                analyticsPage = AnalyticsInfoPages.SEARCH_VENDOR
                            )
                        ).onSuccess { isFavorite ->
                            val newProductPairs =
                                updateMainProductsFavState(productId, currentState().productPairs, isFavorite)
                            // The add result is stored as the favorite state as it is.
                            paginator.onItemsLoaded(newProductPairs)
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val productId = event.product.id
                        val index = currentState().productPairs.getElementIndex(event.product)
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                index = index,
                                productId = productId,
                                itemsCount = event.product.itemsCount,
                                analyticsPage = AnalyticsInfoPages.SEARCH_VENDOR
                            )
                        ).onSuccess { isFavorite ->
                            val newProductPairs =
                                updateMainProductsFavState(productId, currentState().productPairs, !isFavorite)
                            // The delete result is negated before it is stored. A true from
                            // deleteProductFromFavoriteUseCase therefore sets the product's
                            // favorite state to false.
                            paginator.onItemsLoaded(newProductPairs)
                        }
                    }
                }
            }

            is VendorSearchScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val productId = event.product.id
                    val index = currentState().productPairs.getElementIndex(event.product)
                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            sourceCode = index,
                            productId = productId,
                            analyticsPages = AnalyticsInfoPages.SEARCH_VENDOR
                        )
                    ).onSuccess { isUnsubscribed ->
                        val newProductPairs =
                            updateMainProductsFlag(productId, currentState().productPairs, !isUnsubscribed)
                        // As with favorites, the unsubscribe result is negated. A true result
                        // writes false into the flag that SubscribeClick sets to true.
                        paginator.onItemsLoaded(newProductPairs)
                    }
                }
            }

            is VendorSearchScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // Only reports the shown media for analytics. The result is not read and state
                    // does not change.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = event.media,
                            pages = AnalyticsInfoPages.SEARCH_VENDOR
                        )
                    )
                }
            }

            is VendorSearchScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token is passed as an empty string. The third route
                // argument is always null here.
                CommonNavigator.navigate(
                    Route.AdvInfo(event.advInfo.advertiser.orEmpty(), event.advInfo.token.orEmpty(), null)
                )
            }
        }
    }

    /**
     * Builds one page for the paginator. The key is sent to the repository unchanged as the page
     * number.
     */
    private suspend fun onRequestVendorProduct(key: Int): PagingResult<MainProductModel> {
        // Every request uses a fixed page size of 30, an empty tags value and all with* flags set
        // to false. The sort is sent as the enum constant's name from the current state.
        val res = productRepository.getVendorGoodsList(
            vendor = currentState().vendorName,
            tags = "",
            page = key,
            pageSize = 30,
            sortName = currentState().currentSort.name,
            withPrice = false,
            withProfit = false,
            withPromo = false,
            withCutPrice = false,
        ).getOrNull()
        // getOrNull turns a failed request into null, which yields an empty page with totalCount
        // 0. Integer division truncates the page count: a totalCount of 95 gives 3, 30 gives 1 and
        // 29 gives 0.
        val totalPages = (res?.totalCount ?: 0) / 30
        return PagingResult(
            totalCount = res?.totalCount ?: 0,
            items = res?.result?.map { it.toMainProductModel() } ?: emptyList(),
            pageCount = totalPages,
        )
    }
}
