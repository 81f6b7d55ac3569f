/*
 * Drives a paged screen listing analogs of one product, whose id comes from the navigation route.
 * PaginationSource asks onRequestAnalogGoods for each page and hands results to
 * onAnalogsGoodsSuccess, which sorts them into productPairs in the view state. A collector started
 * in init feeds productPairs back into the paginator's cache, so the cache and the state stay in
 * step. onViewEvent routes screen events to navigation, analytics or the cart, favorite and
 * subscription use cases, and each successful use case result rewrites the list through
 * paginator.updateCash.
 */
package ru.renrevia.presentation.viewmodels.product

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
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsScreenAction
import ru.renrevia.domain.product.analogsproducts.AnalogsProductsScreenEvent
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState
import ru.renrevia.domain.product.analogsproducts.GoodToAnalog
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.mergeCartIntoProducts
import ru.renrevia.utils.buildConfig.collectIn
import ru.renrevia.utils.buildConfig.toggleFavoriteInList
import ru.renrevia.utils.buildConfig.toggleSubscriptionInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.openInterName

/**
 * The saved state must carry the Route.AnalogsGoods arguments, because toRoute decodes them while
 * the view model is being built; the first page request in init depends on that route.
 */
class AnalogsProductsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<AnalogsProductsViewState, AnalogsProductsScreenAction, AnalogsProductsScreenEvent>(
        initState = AnalogsProductsViewState(),
    ) {
    /**
     * Dependencies are resolved from the DI container once, while the view model is being built,
     * not when they are first used.
     */
    private val productRepository: IProductRepository = Inject.di().instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di().instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di().instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.di()
        .instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di().instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di().instance()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.di().instance()
    /**
     * The route is decoded once. productId keys every analogs request, and productId with
     * productName also tags the screen analytics event sent on resume.
     */
    private val analogsGoodsRoute: Route.AnalogsGoods = savedStateHandle.toRoute()
    /**
     * The paginator owns paging. Its loading callback only flips isLoading, and the other two
     * callbacks are this class's own fetch and publish steps.
     */
    private val paginator =
        PaginationSource(
            onLoadUpdated = { isLoading -> updateState(state.copy(isLoading = isLoading)) },
            onRequestNextPage = ::onRequestAnalogGoods,
            onUpdateViewState = ::onAnalogsGoodsSuccess,
        )

    /**
     * Reads the current state on each access, so code that runs after an await inside a coroutine
     * sees the list as it is then, not as it was when the event arrived.
     */
    private val state: AnalogsProductsViewState
        get() = this.currentState()

    init {
        viewModelScope.launch {
            // The first page is requested as soon as the view model exists, so the screen does not
            // need to send LoadNextPage to show the initial items.
            paginator.loadNextPage()
        }

        // Feeds changes of productPairs back into the paginator's cache, so list edits made
        // through updateState carry over when the next page is merged.
        collectIn(viewModelScope, { state.productPairs }, paginator::updateCash)
    }

    private suspend fun onRequestAnalogGoods(page: Int): PagingResult<MainProductModel> {
        // getOrNull turns a failed request into null. The page then comes back empty with
        // totalItems 0, rather than as an error.
        val productListWithGoodInfo = productRepository.getAnalogsGoods(analogsGoodsRoute.productId, page, pageSize = 30).getOrNull()

        val totalItems = productListWithGoodInfo?.totalCount ?: 0

        // Integer division by the same page size of 30: 65 items give 2, 60 give 2, and 29 give 0.
        val lastPage = totalItems / 30
        val products = productListWithGoodInfo?.result?.map { it.toMainProductModel() } ?: emptyList()

        // The header product is replaced only when a response carries it. A page without it leaves
        // the earlier header in place.
        if (productListWithGoodInfo?.goodToAnalog != null) {
            updateState(
                state.copy(
                    goodToAnalog =
                    productListWithGoodInfo.goodToAnalog!!.let {
                        // Null fields become empty strings. interNames drops null and empty names,
                        // so ["A", null, ""] becomes ["A"].
                        GoodToAnalog(
                            name = it.name ?: "",
                            photo = it.photo ?: "",
                            interNames = it.interNames?.mapNotNull { item -> item.name }?.filter { item -> item.isNotEmpty() }
                                ?: emptyList(),
                        )
                    },
                ),
            )
        }

        return PagingResult(
            totalItems = productListWithGoodInfo?.totalCount ?: 0,
            items = products,
            lastPage = lastPage,
        )
    }

    /**
     * Sorts in ascending order by indexType key, then itemsCount, then discount, then old price.
     * sortedWith is stable, so items that tie on all four keep their fetch order. For example,
     * with the same key, an item with itemsCount 0 comes before one with 3.
     */
    private fun onAnalogsGoodsSuccess(result: PagingResult<MainProductModel>) {
        val analogsProducts =
            result.items.sortedWith(
                compareBy(
                    { it.indexType.key },
                    { it.itemsCount },
                    { it.discount },
                    { it.price.old },
                ),
            )
        // endReached is set to false on every publish here, and isLoading is taken from the paging
        // result.
        updateState(
            state.copy(
                isLoading = result.isLoading,
                endReached = false,
                productPairs = analogsProducts,
            ),
        )
    }

    private fun openProductCard(product: MainProductModel) {
        // The position in the list currently shown is passed with the route, together with the
        // page type and indexType.
        val index = state.productPairs.indexOfProduct(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                product.id,
                pageType = AnalyticsInfoPages.ANALOGS,
                index = index,
                indexType = product.indexType,
            ),
        )
    }

    /**
     * Each branch either navigates, sends analytics or runs a use case. None of the use case calls
     * handles failure, so a failed call leaves the list unchanged.
     */
    override fun onViewEvent(viewEvent: AnalogsProductsScreenEvent) {
        when (viewEvent) {
            AnalogsProductsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // Paging is left to PaginationSource; this branch only starts the request in the view
            // model scope.
            AnalogsProductsScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginator.loadNextPage()
                }
            }

            AnalogsProductsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            AnalogsProductsScreenEvent.OnResume -> {
                // Sent on every resume, so returning to the screen reports it again.
                Analytics.send(
                    EVENT_TYPE.ECOMM_SHOW_SCREEN_ANALOGS,
                    mapOf(
                        "productId" to analogsGoodsRoute.productId,
                        "productName" to analogsGoodsRoute.productName,
                    ),
                )
            }

            is AnalogsProductsScreenEvent.AddToCartClick -> {
                // The index is read before the call, but the list merged with the cart response is
                // read after it completes, so items published in the meantime are kept.
                viewModelScope.launch {
                    addToCartUseCase(
                        AddProductToCartParams(
                            product = viewEvent.product.toAddToCartProductInfo(),
                            index = state.productPairs.indexOfProduct(viewEvent.product),
                            page = AnalyticsInfoPages.ANALOGS,
                        ),
                    ).onSuccess { cartResponse ->
                        paginator.updateCash(cartResponse.mergeCartIntoProducts(state.productPairs))
                    }
                }
            }

            is AnalogsProductsScreenEvent.OnProductClick -> {
                openProductCard(viewEvent.product)
            }

            is AnalogsProductsScreenEvent.SelectProductClick -> {
                // Selecting a product behaves the same as clicking it and opens its card.
                openProductCard(viewEvent.product)
            }

            is AnalogsProductsScreenEvent.SubscribeClick -> {
                // The boolean from a successful subscribe call is passed to
                // toggleSubscriptionInList as it is.
                viewModelScope.launch {
                    subscribeUseCase(
                        SubscribeProductParams(
                            index = state.productPairs.indexOfProduct(viewEvent.product),
                            productId = viewEvent.product.id,
                            analyticsInfoPages = AnalyticsInfoPages.ANALOGS,
                        ),
                    ).onSuccess { isSubscription ->
                        paginator.updateCash(
                            toggleSubscriptionInList(
                                isSubscription,
                                viewEvent.product.id,
                                state.productPairs,
                            ),
                        )
                    }
                }
            }

            is AnalogsProductsScreenEvent.ToggleFavoriteClick -> {
                // The event's isFavorite is the wanted state: true adds the product to favorites
                // and false removes it.
                if (viewEvent.isFavorite) {
                    viewModelScope.launch {
                        addToFavoritesUseCase(
                            AddProductToFavoriteParams(
                                index = state.productPairs.indexOfProduct(viewEvent.product),
                                indexType = null,
                                productId = viewEvent.product.id,
                                analyticsInfoPages = AnalyticsInfoPages.ANALOGS,
                                itemsCount = viewEvent.product.itemsCount,
                            ),
                        ).onSuccess { isFavorites ->
                            paginator.updateCash(
                                toggleFavoriteInList(
                                    isFavorites,
                                    viewEvent.product.id,
                                    state.productPairs,
                                ),
                            )
                        }
                    }
                } else {
                    // The delete path negates the result. A successful removal that returns true
                    // therefore marks the item as not favorite.
                    viewModelScope.launch {
                        deleteFromFavoritesUseCase(
                            DeleteProductFromFavoriteParams(
                                index = state.productPairs.indexOfProduct(viewEvent.product),
                                indexType = null,
                                productId = viewEvent.product.id,
                                analyticsInfoPages = AnalyticsInfoPages.ANALOGS,
                                itemsCount = viewEvent.product.itemsCount,
                            ),
                        ).onSuccess { isFavorites ->
                            paginator.updateCash(
                                toggleFavoriteInList(
                                    !isFavorites,
                                    viewEvent.product.id,
                                    state.productPairs,
                                ),
                            )
                        }
                    }
                }
            }

            is AnalogsProductsScreenEvent.UnsubscribeClick -> {
                // As with removing a favorite, the unsubscribe result is negated, so a true result
                // clears the subscription mark on that product.
                viewModelScope.launch {
                    unsubscribeUseCase(
                        UnsubscribeProductParams(
                            index = state.productPairs.indexOfProduct(viewEvent.product),
                            productId = viewEvent.product.id,
                            analyticsInfoPages = AnalyticsInfoPages.ANALOGS,
                        ),
                    ).onSuccess { isSubscription ->
                        paginator.updateCash(
                            toggleSubscriptionInList(
                                !isSubscription,
                                viewEvent.product.id,
                                state.productPairs,
                            ),
                        )
                    }
                }
            }

            is AnalogsProductsScreenEvent.OnInterNameClick -> {
                // Passes the clicked name to openInterName with false; no state changes here.
                viewEvent.interName.openInterName(false)
            }

            is AnalogsProductsScreenEvent.OnMediaSelected -> {
                // Analytics only: the result is ignored and the list is not touched.
                viewModelScope.launch {
                    showAdvMediaUseCase(
                        ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.ANALOGS,
                        ),
                    )
                }
            }

            is AnalogsProductsScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token becomes an empty string before navigating to the ad
                // info route.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser ?: "",
                        token = viewEvent.advInfo.token ?: "",
                    ),
                )
            }
        }
    }
}
