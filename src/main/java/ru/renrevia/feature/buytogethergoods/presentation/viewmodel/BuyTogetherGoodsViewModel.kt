/*
 * Pages in the products bought together with the route's product and drives the screen's response
 * to user events. PaginationSource sits at the centre. It is given onRequestBuyTogetherProduct to
 * fetch each page, and onBuyTogetherProductSuccess to write the result into state as
 * availability-sorted pairs. Cart, favorite and subscription actions call their use cases and, on
 * success, rebuild the pairs from currentState. They feed that list back through
 * paginationSource.onItemsLoaded, the same path the favorite-state subscription uses. Navigation
 * events go straight to CommonNavigator, and media selection only sends analytics.
 */
package ru.renrevia.feature.buytogethergoods.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsScreenAction
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsScreenEvent
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsViewState
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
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
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The route supplies the anchor productId for every page request. The initial state is built from
 * positional arguments, so their order must follow the BuyTogetherGoodsViewState constructor.
 */
class BuyTogetherGoodsViewModel(
    private val route: Route.BuyTogetherGoods,
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
) : BaseSharedViewModel<BuyTogetherGoodsViewState, BuyTogetherGoodsScreenAction, BuyTogetherGoodsScreenEvent>(
    initialState = BuyTogetherGoodsViewState(true, false, true, emptyList()),
) {

    /**
     * onLoadingChanged drives moreProductLoading only. The separate isLoading flag is cleared by
     * onBuyTogetherProductSuccess when a result arrives.
     */
    private val paginationSource = PaginationSource(
        onLoadingChanged = { isLoading: Boolean ->
            updateState { copy(moreProductLoading = isLoading) }
        },
        loadPage = ::onRequestBuyTogetherProduct,
        onResultChanged = ::onBuyTogetherProductSuccess
    )

    init {
        // The first page is requested as soon as the view model is created, so no load event from
        // the screen is needed to start.
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }

        // The supplier lambda reads currentState each time it is called, so favorite changes made
        // elsewhere are applied to the latest pairs rather than to a snapshot taken at init.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { currentState.productPairs },
            paginationSource::onItemsLoaded
        )
    }

    override fun onEvent(event: BuyTogetherGoodsScreenEvent) {
        when (event) {
            BuyTogetherGoodsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            BuyTogetherGoodsScreenEvent.LoadNextPage -> {
                // Later pages are launched in viewModelScope, so an unfinished request is
                // cancelled together with the view model.
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }
            BuyTogetherGoodsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }
            is BuyTogetherGoodsScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch {
                    // index is looked up in the pairs as they are when the coroutine runs, after
                    // any earlier updates to the list.
                    addProductToCartUseCase(
                        AddProductToCartParams(
                            product = product.toAddToCartProductInfo(),
                            index = currentState.productPairs.getElementIndex(product),
                            page = AnalyticsInfoPages.BUY_TOGETHER,
                        )
                    ).onSuccess {
                        // A null success value leaves the list untouched. Otherwise the returned
                        // data marks cart items within the current pairs.
                        paginationSource.onItemsLoaded(
                            (it ?: return@onSuccess).markCartItemsInList(currentState.productPairs)
                        )
                    }
                }
            }
            is BuyTogetherGoodsScreenEvent.OnProductClick -> {
                // Product clicks and select clicks both lead to the same product card.
                openProductCard(event.product)
            }
            is BuyTogetherGoodsScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }
            is BuyTogetherGoodsScreenEvent.SubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    // sourceCode is a fixed value shared with the unsubscribe call. The returned
                    // boolean is stored as the product's flag as is.
                    subscribeProductUseCase(
                        SubscribeProductParams(
                            productId = product.id,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.BUY_TOGETHER
                        )
                    ).onSuccess { isSubscribe ->
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(product.id, currentState.productPairs, isSubscribe)
                        )
                    }
                }
            }
            is BuyTogetherGoodsScreenEvent.ToggleFavoriteClick -> {
                val isNowFavorite = event.favorite
                val product = event.product

                // event.favorite is the state being requested: true goes to the add use case,
                // false to the delete use case.
                if (isNowFavorite) {
                    viewModelScope.launch {
                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                itemsCount = product.itemsCount,
                                index = currentState.productPairs.getElementIndex(product),
                                productId = product.id,
                                analyticsPage = AnalyticsInfoPages.BUY_TOGETHER
                            )
                        ).onSuccess { isFavorite ->
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(product.id, currentState.productPairs, isFavorite)
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        // Unlike the add branch, the delete result is negated before it is written
                        // as the product's favorite state.
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                itemsCount = product.itemsCount,
                                index = currentState.productPairs.getElementIndex(product),
                                productId = product.id,
                                analyticsPage = AnalyticsInfoPages.BUY_TOGETHER
                            )
                        ).onSuccess { isFavorite ->
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(product.id, currentState.productPairs, !isFavorite)
                            )
                        }
                    }
                }
            }
            is BuyTogetherGoodsScreenEvent.UnsubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    // As with favorite removal, the boolean from the use case is negated before
                    // updateMainProductsFlag stores it.
                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId = product.id,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.BUY_TOGETHER
                        )
                    ).onSuccess { isSubscribed ->
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(product.id, currentState.productPairs, !isSubscribed)
                        )
                    }
                }
            }
            is BuyTogetherGoodsScreenEvent.OnMediaSelected -> {
                val mediaContent = event.mediaContent
                viewModelScope.launch {
                    // Only analytics is sent here; the screen state is not changed.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = mediaContent,
                            pages = AnalyticsInfoPages.BUY_TOGETHER
                        )
                    )
                }
            }

            is BuyTogetherGoodsScreenEvent.OnAdvInfoClick -> {
                val advInfo = event.advInfo

                // A missing advertiser or token becomes an empty string, so the route always
                // receives non-null text.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = advInfo.advertiser.orEmpty(),
                        subTitle = advInfo.token.orEmpty(),
                    )
                )
            }
        }
    }

    private fun openProductCard(product: MainProductModel) {
        // The position is taken from the paired, sorted list, so it matches the order shown rather
        // than the repository's order.
        val currentIndex = currentState.productPairs.getElementIndex(product)

        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.BUY_TOGETHER,
                index = currentIndex,
                indexType = product.indexType
            )
        )
    }

    /**
     * sortedByDescending is stable: available products move first, and order
     * within each group is kept.
     */
    private fun onBuyTogetherProductSuccess(result: PagingResult<MainProductModel>) {
        // isLoading is cleared on every result, including the empty one produced by a failed
        // request. For example, items [a (unavailable), b, c] sort to [b, c, a] and pair as (b,
        // c), (a, null). An odd count always leaves null in the last second slot.
        updateState {
            copy(
                isLoading = false,
                endReached = result.endReached,
                productPairs = result.items.sortedByDescending { it.isAvailable }
                    .chunked(2) { pair -> pair[0] to pair.getOrNull(1) }
            )
        }
    }

    private suspend fun onRequestBuyTogetherProduct(page: Int): PagingResult<MainProductModel> {
        // getOrNull swallows failures. response is then null, which gives totalCount 0, no items
        // and pageCount 0.
        val response = productRepository.getBuyTogetherProducts(route.productId, page, 30)
            .getOrNull()

        val totalItems = response?.totalCount ?: 0
        // The divisor equals the page size requested above. The division is on integers, so a
        // total of 90 gives 3 pages.
        val totalPages = totalItems / 30

        return PagingResult(
            totalCount = totalItems,
            items = response?.result?.map { dto -> dto.toMainProductModel() }.orEmpty(),
            pageCount = totalPages,
        )
    }
}
