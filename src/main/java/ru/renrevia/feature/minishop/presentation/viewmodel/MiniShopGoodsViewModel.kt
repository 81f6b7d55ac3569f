/*
 * Shows the products of one mini shop in a two-column grid, loaded page by page from the catalog
 * repository, and handles the screen's clicks. PaginationSource calls onRequestMiniShopProduct for
 * each page and reports progress through onIsLoadingChanged. It passes the result to a callback
 * that puts available products first and stores them in the view state as pairs. Cart,
 * subscription and favorite clicks each call a use case, and on success hand a rebuilt list from
 * the current pairs to paginationSource.onItemsLoaded. The first page also supplies the shop name,
 * banner and ad model, which later ad-dialog events read from state.
 */
package ru.renrevia.feature.minishop.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.toAdvModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsScreenAction
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsScreenEvent
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsViewState
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The state starts with isLoading = true, so the screen shows its initial loading state until
 * onResultChanged delivers the first result and sets it to false.
 */
internal class MiniShopGoodsViewModel(
    private val route: Route.MiniShopGoods,
    private val catalogRepository: ICatalogRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
) :
    BaseSharedViewModel<MiniShopGoodsViewState, MiniShopGoodsScreenAction, MiniShopGoodsScreenEvent>(
        MiniShopGoodsViewState(isLoading = true)
    ) {

    /**
     * Sorting on !isAvailable puts available products first, since false orders before true. The
     * sort is stable, so both groups keep their server order. It runs over the whole result each
     * time a page is loaded.
     */
    private val paginationSource: PaginationSource<MainProductModel> = PaginationSource(
        onLoadingChanged = ::onIsLoadingChanged,
        loadPage = ::onRequestMiniShopProduct,
        onResultChanged = { paginated: PagingResult<MainProductModel> ->
            val items = paginated.items.sortedWith(compareBy { product -> !product.isAvailable })
            updateState { copy(isLoading = false, endReached = paginated.endReached, productPairs = items.chunked(2) { it[0] to it.getOrNull(1) }) }
        }
    )

    init {
        // The route name is shown at once, before any request returns. The page 0 response then
        // replaces it with the shop caption.
        updateState { copy(miniShopName = route.name.orEmpty()) }
        viewModelScope.launch {
            // Only the first page is requested here. Later pages come from LoadNextPage events
            // sent by the screen.
            paginationSource.loadNextItems()
        }
        // The first lambda reads currentState each time it is called rather than capturing a list
        // now, so favorite updates from elsewhere are applied to the pairs shown at that moment
        // and passed to onItemsLoaded.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { currentState.productPairs },
            paginationSource::onItemsLoaded
        )    }

    /**
     * This flag follows every page request, while isLoading only covers the initial load and is
     * cleared in onResultChanged. The screen can therefore show a footer spinner for later pages
     * without blanking the grid.
     */
    private fun onIsLoadingChanged(isLoading: Boolean) {
        updateState { copy(moreProductLoading = isLoading) }
    }

    /**
     * Navigation events run synchronously. Events that call a use case launch in viewModelScope,
     * so they are cancelled with the view model and any state update after them is skipped.
     */
    override fun onEvent(event: MiniShopGoodsScreenEvent) {
        when (event) {
            MiniShopGoodsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // Each event starts a new coroutine. Whether overlapping requests are merged or
            // ignored is left to PaginationSource.
            MiniShopGoodsScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }

            MiniShopGoodsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is MiniShopGoodsScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch {
                    // The position is taken from the pairs before the request and is sent with the
                    // analytics page so the event records where the product was shown.
                    val index = currentState.productPairs.getElementIndex(product)
                    val result = addProductToCartUseCase.invoke(
                        AddProductToCartParams(
                            product = product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    )
                    // On failure nothing changes. getOrThrow cannot throw after the isSuccess
                    // check. If the success value is null, return@launch leaves the list as it is.
                    if (result.isSuccess) {
                        // The cart marks are applied to currentState read after the request, so
                        // pages loaded while it was in flight are kept.
                        paginationSource.onItemsLoaded(
                            result.getOrThrow()?.markCartItemsInList(currentState.productPairs) ?: return@launch
                        )
                    }
                }
            }

            is MiniShopGoodsScreenEvent.OnProductClick -> {
                // A product tap and a select tap lead to the same product card with the same
                // analytics data.
                openProductCard(event.product)
            }

            is MiniShopGoodsScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }

            is MiniShopGoodsScreenEvent.SubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    val productId = product.id
                    // The index is read when the coroutine starts, not when the event was created.
                    val index = currentState.productPairs.getElementIndex(product)
                    val result = subscribeProductUseCase(
                        SubscribeProductParams(
                            productId,
                            index,
                            AnalyticsInfoPages.MINI_SHOPS,
                        )
                    )
                    // The use case result is written directly as the product's subscription flag,
                    // so a false success value leaves the product unsubscribed.
                    if (result.isSuccess) {
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(
                                productId = productId,
                                list = currentState.productPairs,
                                flag = result.getOrThrow()
                            )
                        )
                    }
                }
            }

            is MiniShopGoodsScreenEvent.UnsubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    val productId = product.id
                    val index = currentState.productPairs.getElementIndex(product)
                    val result = unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId,
                            index,
                            AnalyticsInfoPages.MINI_SHOPS,
                        )
                    )
                    // For unsubscribe the result is negated: a true result means the request
                    // succeeded and the flag becomes false, while a false result leaves it true.
                    if (result.isSuccess) {
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(
                                productId = productId,
                                list = currentState.productPairs,
                                flag = !result.getOrThrow()
                            )
                        )
                    }
                }
            }

            is MiniShopGoodsScreenEvent.ToggleFavoriteClick -> {
                val product = event.product
                val isFavorite = event.favorite
                // event.favorite is the state the user asked for: true adds the product to
                // favorites and false removes it.
                if (isFavorite) {
                    viewModelScope.launch {
                        val productId = product.id
                        val index = currentState.productPairs.getElementIndex(product)
                        val result = addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                product.itemsCount,
                                index,
                                productId,
                                null,
                                AnalyticsInfoPages.MINI_SHOPS,
                            )
                        )
                        // The add result is written directly as the favorite state, so true marks
                        // the product as favorite.
                        if (result.isSuccess) {
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(
                                    productId = productId,
                                    list = currentState.productPairs,
                                    isFavorite = result.getOrThrow()
                                )
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val productId = product.id
                        val index = currentState.productPairs.getElementIndex(product)
                        val result = deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                product.itemsCount,
                                index,
                                productId,
                                null,
                                AnalyticsInfoPages.MINI_SHOPS,
                            )
                        )
                        // As with unsubscribe, a true delete result becomes isFavorite = false,
                        // while a false result keeps the product marked.
                        if (result.isSuccess) {
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(
                                    productId = productId,
                                    list = currentState.productPairs,
                                    isFavorite = !result.getOrThrow()
                                )
                            )
                        }
                    }
                }
            }

            is MiniShopGoodsScreenEvent.ShowAdvDialog -> {
                // advModel is only set from the first page's adInfo. If that page had no ad data
                // or the request failed, the event does nothing.
                val model = currentState.advModel ?: return
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        model.title,
                        model.subTitle,
                        null,
                    )
                )
            }

            is MiniShopGoodsScreenEvent.OnMediaSelected -> {
                val media = event.media
                // Only analytics is sent. The result is ignored and the view state is left
                // unchanged.
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            content = media,
                            pages = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    )
                }
            }

            is MiniShopGoodsScreenEvent.OnAdvInfoClick -> {
                val advInfo = event.advInfo
                // The advertiser and token go into the same two positions that ShowAdvDialog fills
                // with the ad model's title and subtitle. Missing values become empty strings.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        advInfo.advertiser.orEmpty(),
                        advInfo.token.orEmpty(),
                        null,
                    )
                )
            }
        }
    }

    /**
     * The card receives the product's current grid position and its indexType, so analytics from
     * the card can refer back to this list.
     */
    private fun openProductCard(product: MainProductModel) {
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.MINI_SHOPS,
                index = currentState.productPairs.getElementIndex(product),
                indexType = product.indexType
            ),
        )
    }

    private suspend fun onRequestMiniShopProduct(page: Int): PagingResult<MainProductModel> {
        // The page size of 30 must match the divisor used for totalPages below. A failed request
        // becomes null through getOrNull, so the page yields no items and a total of 0 instead of
        // throwing.
        val initialData = catalogRepository.getMiniShopProducts(
            urlPath = route.categoryUrl,
            page = page,
            pageSize = 30,
        ).getOrNull()

        // the first page also carries the shop's header data
        if (page == 0) {
            // Page 0 is treated as the first page. If its request fails, every field here is
            // reset: the name becomes an empty string and the banner and ad model become null.
            updateState {
                copy(
                    miniShopName = initialData?.caption.orEmpty(),
                    miniShopBanner = initialData?.imagePath,
                    advModel = initialData?.adInfo?.toAdvModel()
                )
            }
        }

        val totalCount = initialData?.searchResult?.totalCount ?: 0
        // Integer division rounds down. For example, 95 products give 3, although they fill four
        // pages of 30, and 60 products give exactly 2.
        val totalPages = totalCount / 30
        // Items keep server order here. The availability sort happens later, in onResultChanged.
        val items = initialData?.searchResult?.result?.map(ProductResponse::toMainProductModel).orEmpty()

        return PagingResult(totalCount, items, totalPages)
    }
}
