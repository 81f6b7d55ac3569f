/*
 * Shows one vendor's products page by page and keeps the shown list in step with cart, favourite
 * and subscription changes. The vendor name comes from the navigation route. Each page request
 * reads that name and the current sort from the state, and PaginationSource calls back into the
 * view model to set the loading flag and to publish the list. UI events enter through onViewEvent,
 * which either navigates or launches a use case in viewModelScope; on success the use-case result
 * is merged into the current product list and handed to PaginationSource.updateCash. A sort change
 * returns through EventBus, is matched to this instance by its toString key, and then resets the
 * paging source and loads again.
 */
package ru.renrevia.presentation.viewmodels.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.search.vendor.VendorSearchScreenAction
import ru.renrevia.domain.search.vendor.VendorSearchScreenEvent
import ru.renrevia.feature.vendorsearch.domain.model.VendorSearchViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.observeProductUpdates
import ru.renrevia.utils.buildConfig.updateFavoriteState
import ru.renrevia.utils.buildConfig.updateSubscriptionState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.updateProductsWithCart
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * ViewModel экрана списка товаров поставщика.
 *
 * Загружает товары через [IProductRepository.getVendorProducts].
 * Продолжение пагинации при скролле — через [PaginationSource].
 *
 * Синхронизация с корзинами/избранным/подписками: при действии (например,
 * добавлении в корзину) вызывается соответствующий UseCase, затем
 * обновлённый список передаётся в [PaginationSource.updateCash].
 */
class VendorSearchViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<VendorSearchViewState, VendorSearchScreenAction, VendorSearchScreenEvent>(
    VendorSearchViewState(
        vendorName = "",
        isLoading = true,
        scrollToTop = false,
        endReached = false,
        true,
        productPairs = emptyList(),
        currentSort = ProductSortType.Default,
    )
) {

    /**
     * All use cases and the repository are resolved from the Kodein container when the view model
     * is constructed, so each must be bound there before this screen opens.
     */
    private val productRepository: IProductRepository = Inject.di.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.di.instance()

    /**
     * The three callbacks are, in order, the loading-flag setter, the page fetcher and the success
     * handler. The loading lambda copies the current state, so only isLoading changes and the list
     * and sort are kept.
     */
    private val paginationSource = PaginationSource(
        { isLoading: Boolean -> setState(state.value.copy(isLoading = isLoading)) },
        ::onRequestVendorProduct,
        ::onVendorProductSuccess,
    )

    /**
     * Order matters here: vendorName must be in the state before loadVendorGoods, because
     * onRequestVendorProduct reads the name from the state rather than from the route.
     */
    init {
        val route = savedStateHandle.toRoute<Route.VendorSearch>()
        setState(state.value.copy(vendorName = route.vendor))
        loadVendorGoods()
        // The list is passed as a getter lambda, so each update reads the list current at that
        // moment rather than the empty list present at construction.
        observeProductUpdates(viewModelScope, { state.value.productPairs }, paginationSource::updateCash)
        subscribeOnEvents()
    }

    /** Слушаем изменение сортировки через EventBus. */
    private fun subscribeOnEvents() {
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ProductSortTypeChanged -> {
                        // The sort dialog is opened with this instance's toString as sourceKey, so
                        // only the view model that opened it reacts; another screen's sort change
                        // is ignored.
                        if (event.sourceKey == this@VendorSearchViewModel.toString()) {
                            setState(state.value.copy(isLoading = true, currentSort = event.sortType))
                            // currentSort is stored before the reset so that the first request
                            // after it already uses the new sort. Resetting first makes
                            // loadVendorGoods fetch from the first page instead of appending to
                            // the old order.
                            paginationSource.reset()
                            setState(state.value.copy(isLoading = true))
                            loadVendorGoods()
                        }
                    }
                }
            }
        }
    }

    private suspend fun onRequestVendorProduct(
        pageIndex: Int
    ): PagingResult<MainProductModel> {
        // The sort is sent as the enum constant's name, so renaming a ProductSortType constant
        // changes the value the server receives.
        val result = productRepository.getVendorProducts(
            pageIndex = pageIndex,
            pageSize = PAGE_SIZE,
            vendor = state.value.vendorName,
            sortField = state.value.currentSort.name,
        )
        // A failed request is not rethrown. It yields a page with no products and a count of 0, so
        // paging continues as if the vendor had no goods.
        val paged = if (result.isSuccess) result.getOrNull() else null
        val resultCount = paged?.totalCount ?: 0
        // totalPages uses integer division of the total by PAGE_SIZE; for example, 90 results give
        // 3.
        return PagingResult(
            resultCount = resultCount,
            mappedArray = paged?.result?.map { toMainProductModel(it) } ?: emptyList(),
            totalPages = resultCount / PAGE_SIZE
        )
    }

    /**
     * When resultCount is 0, as after a failed request, any list size satisfies the size check, so
     * endReached becomes true and no further pages are requested.
     */
    private fun onVendorProductSuccess(result: PagingResult<MainProductModel>) {
        // scrollToTop is true only for the first page. endReached is set once the list holds all
        // results, and the products keep the server order.
        setState(
            state.value.copy(
                isLoading = false,
                scrollToTop = result.isFirstPage,
                endReached = result.mappedArray.size >= result.resultCount,
                productPairs = result.mappedArray,
            )
        )
    }

    private fun loadVendorGoods() {
        viewModelScope.launch {
            paginationSource.loadNextPage()
        }
    }

    /**
     * The position is taken from the current list when the card is opened and is sent with the
     * route together with the SEARCH_VENDOR page marker.
     */
    private fun openProductCard(model: MainProductModel) {
        val cPos = state.value.productPairs.indexOfProduct(model)
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = model.id,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
                logId = null,
                webUrl = null,
                carouselPosition = cPos,
                recipientId = null,
                moneyBannerType = null,
                indexType = model.indexType,
            ),
            false
        )
    }

    private fun addToCart(product: MainProductModel) {
        viewModelScope.launch {
            val cPos = state.value.productPairs.indexOfProduct(product)
            val cartInfo = product.toAddToCartProductInfo()
            val addToCartParams = AddProductToCartParams(
                productInfo = cartInfo,
                productsCountInCart = 0,
                productsCountInStorage = 0,
                carouselPosition = cPos,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
                moneyBannerType = null,
                recipientId = null,
            )
            // The use case is suspended inside the launched coroutine, so several clicks can be in
            // flight at once, and each finishes independently.
            val result = addToCartUseCase(addToCartParams)
            if (result.isSuccess) {
                // The list is read again after the call returns, so the cart result is merged into
                // the latest list, including pages loaded while the request was running. A failed
                // call leaves the list unchanged and shows nothing to the user.
                val list = result.getOrThrow().updateProductsWithCart(state.value.productPairs)
                paginationSource.updateCash(list)
            }
        }
    }

    private fun addToFavorites(product: MainProductModel) {
        viewModelScope.launch {
            val cPos = state.value.productPairs.indexOfProduct(product)
            val params = AddProductToFavoriteParams(
                productsCountInCart = product.itemsCount,
                carouselPosition = cPos,
                productId = product.id,
                recipientId = null,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
            )
            val result = addToFavoritesUseCase(params)
            if (result.isSuccess) {
                // The Boolean from the add call is passed as is as the new favourite state for
                // this product id.
                val list = result.getOrThrow().updateFavoriteState(product.id, state.value.productPairs)
                paginationSource.updateCash(list)
            }
        }
    }

    private fun deleteFromFavorites(product: MainProductModel) {
        viewModelScope.launch {
            val cPos = state.value.productPairs.indexOfProduct(product)
            val params = DeleteProductFromFavoriteParams(
                productsCountInCart = product.itemsCount,
                carouselPosition = cPos,
                productId = product.id,
                recipientId = null,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
            )
            val result = deleteFromFavoritesUseCase(params)
            if (result.isSuccess) {
                // The delete call's Boolean is negated before updateFavoriteState, the reverse of
                // addToFavorites, so a true result from deletion is applied as false.
                val list = (!result.getOrThrow()).updateFavoriteState(product.id, state.value.productPairs)
                paginationSource.updateCash(list)
            }
        }
    }

    private fun subscribeClick(product: MainProductModel) {
        viewModelScope.launch {
            val cPos = state.value.productPairs.indexOfProduct(product)
            val params = SubscribeProductParams(
                productsCountInCart = cPos,
                pricePerOneItem = 24,
                productId = product.id,
                certificateAmount = null,
                parentalNodeId = null,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
            )
            val result = subscribeUseCase(params)
            if (result.isSuccess) {
                // As with favourites, the subscribe result is applied directly, while
                // unsubscribeClick applies its negation.
                val list = result.getOrThrow().updateSubscriptionState(product.id, state.value.productPairs)
                paginationSource.updateCash(list)
            }
        }
    }

    private fun unsubscribeClick(product: MainProductModel) {
        viewModelScope.launch {
            val cPos = state.value.productPairs.indexOfProduct(product)
            val params = UnsubscribeProductParams(
                productsCountInCart = cPos,
                pricePerOneItem = 24,
                productId = product.id,
                certificateAmount = null,
                parentalNodeId = null,
                screen = AnalyticsInfoPages.SEARCH_VENDOR,
            )
            val result = unsubscribeUseCase(params)
            if (result.isSuccess) {
                val list = (!result.getOrThrow()).updateSubscriptionState(product.id, state.value.productPairs)
                paginationSource.updateCash(list)
            }
        }
    }

    /**
     * The analytics result is discarded; neither success nor failure changes the state.
     */
    private fun onMediaSelected(content: ProductMediaContent) {
        viewModelScope.launch {
            showAdvMediaAnalyticsUseCase(
                ShowAdvMediaAnalyticsParams(
                    mediaContent = content,
                    pageName = AnalyticsInfoPages.SEARCH_VENDOR,
                    advTokenSourceName = null,
                    onlyDebugLog = null,
                )
            )
        }
    }

    /**
     * This is the single entry point for screen events. Each branch either navigates directly or
     * delegates to one of the private helpers, which launch their own coroutines, so this method
     * never suspends.
     */
    fun onViewEvent(viewEvent: VendorSearchScreenEvent) {
        when (viewEvent) {
            VendorSearchScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // The same toString key that subscribeOnEvents compares is passed here, which is what
            // routes the chosen sort back to this instance.
            VendorSearchScreenEvent.OpenSortDialog -> {
                CommonNavigator.navigate(
                    Route.ProductSort(
                        currentSort = state.value.currentSort,
                        sourceKey = this@VendorSearchViewModel.toString(),
                    ),
                    false
                )
            }

            // Scrolling and the initial load share loadVendorGoods; whether a page is actually
            // fetched is decided by PaginationSource.
            VendorSearchScreenEvent.LoadNextPage -> {
                loadVendorGoods()
            }

            VendorSearchScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart, false)
            }

            is VendorSearchScreenEvent.AddToCartClick -> {
                addToCart(viewEvent.product)
            }

            is VendorSearchScreenEvent.OnProductClick -> {
                // Both OnProductClick and SelectProductClick lead to the same product card.
                openProductCard(viewEvent.product)
            }

            is VendorSearchScreenEvent.SelectProductClick -> {
                openProductCard(viewEvent.product)
            }

            is VendorSearchScreenEvent.SubscribeClick -> {
                subscribeClick(viewEvent.product)
            }

            is VendorSearchScreenEvent.ToggleFavoriteClick -> {
                // enabled is the requested new state: true adds the product to favourites, and
                // false removes it.
                if (viewEvent.enabled) {
                    addToFavorites(viewEvent.product)
                } else {
                    deleteFromFavorites(viewEvent.product)
                }
            }

            is VendorSearchScreenEvent.UnsubscribeClick -> {
                unsubscribeClick(viewEvent.product)
            }

            is VendorSearchScreenEvent.OnMediaSelected -> {
                onMediaSelected(viewEvent.content)
            }

            is VendorSearchScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token values are sent as empty strings rather than null.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser.orEmpty(),
                        token = viewEvent.advInfo.token.orEmpty(),
                        tokenSource = null,
                    ),
                    false
                )
            }
        }
    }

    /**
     * PAGE_SIZE sets both the requested page size and the divisor for totalPages, so changing it
     * affects both.
     */
    private companion object {
        /** Размер страницы при пагинации списка товаров поставщика. */
        const val PAGE_SIZE = 30
    }
}
