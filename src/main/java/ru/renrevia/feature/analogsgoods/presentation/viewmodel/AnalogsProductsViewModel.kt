/*
 * Drives a screen that lists analogs of the product named in the route, along with a header
 * describing that product. A PaginationSource fetches pages through onRequestAnalogGoods, and its
 * result callback writes the items into state sorted by price and grouped into pairs. Cart,
 * favorite and subscription events call a use case and, on success, rebuild the current pair list
 * and hand it back through paginator.onItemsLoaded. Indices sent to analytics and to the product
 * card are read from state.value.productPairs at that moment, so they are positions in the
 * price-sorted list rather than in load order.
 */
package ru.renrevia.feature.analogsgoods.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsScreenAction
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsScreenEvent
import ru.renrevia.feature.analogsgoods.domain.model.AnalogsProductsViewState
import ru.renrevia.feature.analogsgoods.domain.model.GoodToAnalog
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
 * Holds one paginator for the lifetime of the screen, and every list mutation goes through it.
 * Navigation uses the global CommonNavigator rather than emitting actions.
 */
class AnalogsProductsViewModel(
    private val route: Route.AnalogsGoods,
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
) : BaseSharedViewModel<AnalogsProductsViewState, AnalogsProductsScreenAction, AnalogsProductsScreenEvent>(
    AnalogsProductsViewState(true, false, false, emptyList(), null)
) {
    /**
     * The loading callback only toggles the footer flag moreProductLoading. The initial
     * full-screen flag is cleared in onResultChanged instead.
     */
    private val paginator = PaginationSource<MainProductModel>(
        onLoadingChanged = { isLoading ->
            updateState { copy(moreProductLoading = isLoading) }
        },
        loadPage = ::onRequestAnalogGoods,
        onResultChanged = { paginationResult ->
            updateState {
                // The whole item list is re-sorted and re-paired on every result, so items from a
                // new page can land anywhere. For example, prices 30, 10, 20 become [(10, 20),
                // (30, null)]. An odd count leaves null as the second of the last pair, which is
                // why getOrNull(1) is used.
                copy(
                    endReached = paginationResult.endReached,
                    isLoading = false,
                    productPairs = paginationResult.items.sortedBy { it.price }.chunked(2) { it[0] to it.getOrNull(1) }
                )
            }
        }
    )

    /**
     * The first page is requested as soon as the view model is created, so no event is needed to
     * start loading.
     */
    init {
        viewModelScope.launch { paginator.loadNextItems() }

        // The list provider is evaluated lazily, so each favorite-state update works on the pairs
        // current at that time, and the rebuilt list goes back through the paginator.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            listProvider = { state.value.productPairs },
            onUpdate = paginator::onItemsLoaded
        )
    }

    override fun onEvent(event: AnalogsProductsScreenEvent) {
        when (event) {
            is AnalogsProductsScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    // The index is taken before the suspending call, from the list as it looked at
                    // click time.
                    val index = state.value.productPairs.getElementIndex(event.product)

                    // Only success is handled. On failure, or when the returned cart is null, the
                    // list is left unchanged.
                    addProductToCartUseCase(
                        params = AddProductToCartParams(
                            product = event.product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.ANALOGS
                        )
                    ).onSuccess { cart ->
                        cart?.let { paginator.onItemsLoaded(it.markCartItemsInList(state.value.productPairs)) }
                    }
                }
            }

            // Each LoadNextPage launches a separate coroutine. Whether overlapping or past-the-end
            // requests are ignored is left to PaginationSource.
            AnalogsProductsScreenEvent.LoadNextPage -> {
                viewModelScope.launch { paginator.loadNextItems() }
            }

            AnalogsProductsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is AnalogsProductsScreenEvent.OnInterNameClick -> {
                // The tapped international name becomes the query of a new search screen.
                CommonNavigator.navigate(Route.Search(query = event.interName))
            }

            is AnalogsProductsScreenEvent.SelectProductClick -> {
                // Selecting a product and tapping it lead to the same product card.
                openProductCard(event.product)
            }

            is AnalogsProductsScreenEvent.OnProductClick -> {
                openProductCard(event.product)
            }

            is AnalogsProductsScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    // The returned flag is passed unchanged to updateMainProductsFlag for the
                    // product with this id, and the list is reloaded through the paginator.
                    subscribeProductUseCase(
                        params = SubscribeProductParams(
                            productId = event.product.id,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.ANALOGS
                        )
                    ).onSuccess { flag ->
                        paginator.onItemsLoaded(
                            items = updateMainProductsFlag(
                                event.product.id,
                                state.value.productPairs,
                                flag
                            )
                        )
                    }
                }
            }

            is AnalogsProductsScreenEvent.ToggleFavoriteClick -> {
                // event.favorite selects the call. true adds the product to favorites, and false
                // removes it.
                if (event.favorite) {
                    viewModelScope.launch {
                        // Its index is the product's position in the price-sorted pairs at click
                        // time.
                        addProductToFavoriteUseCase(
                            params = AddProductToFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = state.value.productPairs.getElementIndex(event.product),
                                productId = event.product.id,
                                analyticsPage = AnalyticsInfoPages.ANALOGS
                            )
                        ).onSuccess { flag ->
                            paginator.onItemsLoaded(
                                items = updateMainProductsFavState(
                                    event.product.id,
                                    state.value.productPairs,
                                    flag
                                )
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        // Here the returned flag is negated before being written into the favorite
                        // state, unlike the add branch.
                        deleteProductFromFavoriteUseCase(
                            params = DeleteProductFromFavoriteParams(
                                itemsCount = event.product.itemsCount,
                                index = state.value.productPairs.getElementIndex(event.product),
                                productId = event.product.id,
                                analyticsPage = AnalyticsInfoPages.ANALOGS
                            )
                        ).onSuccess { flag ->
                            paginator.onItemsLoaded(
                                items = updateMainProductsFavState(
                                    event.product.id,
                                    state.value.productPairs,
                                    !flag
                                )
                            )
                        }
                    }
                }
            }

            is AnalogsProductsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    // As in the delete-favorite branch, the returned flag is negated before
                    // updateMainProductsFlag is applied.
                    unsubscribeProductUseCase(
                        params = UnsubscribeProductParams(
                            productId = event.product.id,
                            sourceCode = 24,
                            analyticsPages = AnalyticsInfoPages.ANALOGS
                        )
                    ).onSuccess { flag ->
                        paginator.onItemsLoaded(
                            items = updateMainProductsFlag(
                                event.product.id,
                                state.value.productPairs,
                                !flag
                            )
                        )
                    }
                }
            }

            is AnalogsProductsScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // Only reports the shown media to analytics; screen state is not touched.
                    sendShowAdvMediaAnalyticsUseCase(
                        params = ShowAdvMediaAnalyticsParams(
                            content = event.mediaContent,
                            pages = AnalyticsInfoPages.ANALOGS
                        )
                    )
                }
            }

            AnalogsProductsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is AnalogsProductsScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token is replaced with "" so the route always receives
                // non-null strings.
                CommonNavigator.navigate(Route.AdvInfo(title = event.advInfo.advertiser ?: "", subTitle = event.advInfo.token ?: ""))
            }
        }
    }

    /**
     * The card is opened with the product's position in the current price-sorted list, or whatever
     * getElementIndex returns (0) when the product is absent.
     */
    private fun openProductCard(product: MainProductModel) {
        // Uses the same index lookup as analytics, so the card and the list agree on position.
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.ANALOGS,
                index = state.value.productPairs.getElementIndex(product),
                indexType = product.indexType
            )
        )
    }

    /**
     * Called by the paginator with a page number and always returns a PagingResult. The page size
     * of 30 is repeated in the pageCount division below, so both must change together.
     */
    private suspend fun onRequestAnalogGoods(page: Int): PagingResult<MainProductModel> {
        // getOrNull turns a failed request into null. The method then returns total 0, an empty
        // item list and pageCount 0, and leaves the header unchanged.
        val analogs = productRepository.getProductAnalogs(
            offerId = route.productId,
            page = page,
            pageSize = 30
        ).getOrNull()

        // Integer division drops the remainder. For example, totalCount 75 gives 75 / 30 = 2, and
        // 29 or fewer gives 0.
        val pageCount = (analogs?.totalCount ?: 0) / 30

        // The header product is rewritten on every page that carries it, and a page without it
        // keeps the previous header.
        analogs?.goodToAnalog?.let { goodToAnalog ->
            updateState {
                // Null name or photo become "". Inter-names drop null and empty entries, so ["A",
                // null, ""] becomes ["A"], and a missing list becomes an empty one.
                copy(
                    goodToAnalog = GoodToAnalog(
                        name = goodToAnalog.name.orEmpty(),
                        photo = goodToAnalog.photo ?: "",
                        interNames = goodToAnalog.interNames
                            ?.mapNotNull { interName ->
                                interName.name
                            }
                            ?.filter { name ->
                                name.isNotEmpty()
                            } ?: emptyList()
                    )
                )
            }
        }

        // Arguments are the total count, the mapped items of this page, and the computed page
        // count.
        return PagingResult(
            analogs?.totalCount ?: 0,
            analogs?.result?.map { product -> product.toMainProductModel() } ?: emptyList(),
            pageCount
        )
    }
}
