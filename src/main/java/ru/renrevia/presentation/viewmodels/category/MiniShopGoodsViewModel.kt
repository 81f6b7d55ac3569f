/*
 * Drives the mini-shop goods screen: it loads the shop's products page by page, keeps the shop
 * header in view state, and turns screen events into navigation, cart, subscription, favorite and
 * analytics calls. On creation it seeds the shop name from the navigation route and asks
 * paginationSource for the first page. paginationSource calls onRequestMiniShopProduct to fetch a
 * page and onMiniShopProductSuccess to publish the sorted items into productPairs. Handlers that
 * change a product (cart, subscription, favorite) run in viewModelScope and look up the product's
 * index in the current productPairs. On success they push the edited list through
 * paginationSource.updateCash instead of writing productPairs directly, and a failed result leaves
 * state unchanged.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.minishop.MiniShopGoodsScreenAction
import ru.renrevia.domain.category.minishop.MiniShopGoodsScreenEvent
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsViewState
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.collectSafely
import ru.renrevia.utils.buildConfig.updateFavoriteFlag
import ru.renrevia.utils.buildConfig.updateSubscriptionFlag
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.mergeCartIntoPairs
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.ErrorHandler
import unnamed.PagingCallback
import unnamed.PagingResultComparator

/**
 * The default state starts with isLoading and moreProductLoading set to true, so the screen shows
 * loading until the first page arrives through onMiniShopProductSuccess.
 */
class MiniShopGoodsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<MiniShopGoodsViewState, MiniShopGoodsScreenAction, MiniShopGoodsScreenEvent>(
        defaultState = MiniShopGoodsViewState(
            isLoading = true,
            miniShopName = "",
            endReached = false,
            moreProductLoading = true,
            productPairs = emptyList(),
            miniShopBanner = null,
            advModel = null,
        )
    ) {

    /**
     * Every dependency is resolved from the Kodein container when the view model is constructed,
     * so a missing binding fails construction rather than a later event.
     */
    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> =
        Inject.di.instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> =
        Inject.di.instance()
    /**
     * Typed navigation arguments: route.id selects the shop to request and route.name gives the
     * initial title.
     */
    private val route = savedStateHandle.toRoute<Route.MiniShopGoods>()

    /**
     * Must stay declared above the init block, because property initializers and init blocks run
     * in source order and init calls loadNextPage on this field.
     */
    private val paginationSource: PaginationSource<MainProductModel> = PaginationSource(
        loadingCallback = PagingCallback(this, 1),
        requestData = ::onRequestMiniShopProduct,
        onSuccess = ::onMiniShopProductSuccess,
    )

    init {
        // Shows the name passed in the route right away; the page-0 request later overwrites it
        // with the name from the response.
        updateState { copy(miniShopName = route.name.orEmpty()) }
        viewModelScope.launch {
                paginationSource.loadNextPage()
        }

        // Hands paginationSource::updateCash to collectSafely in viewModelScope, so this
        // collection is cancelled when the view model is cleared.
        collectSafely(viewModelScope, ErrorHandler(this, 9), paginationSource::updateCash)
    }


    @Suppress("MagicNumber")
    private fun onMiniShopProductSuccess(productsPage: PagingResult<MainProductModel>) {

        // sortedWith returns a new list, so the page object from paginationSource is not
        // reordered.
        val sortedItems = productsPage
            .items
            .sortedWith(PagingResultComparator(6))

        // Only isLoading, endReached and productPairs change here; moreProductLoading keeps its
        // current value.
        updateState {
            copy(
                isLoading = false,
                endReached = productsPage.endReached,
                productPairs = sortedItems
            )
        }
    }

    private fun openProductCard(product: MainProductModel) {
        // The index comes from the list currently on screen and travels with the product id to the
        // product card route.
        val index = indexOfProduct(product = product, items = state.value.productPairs)

        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.MINI_SHOPS,
                index = index,
                indexType = product.indexType,
            )
        )
    }

    @Suppress("MagicNumber")
    private suspend fun onRequestMiniShopProduct(
        page: Int
    ): PagingResult<MainProductModel> {

        // Requests 30 products for the given page; getOrNull turns a failed call into null, so
        // every later step falls back to empty or zero values instead of throwing.
        val miniShopPage = catalogRepository.requestMiniShopGoods(route.id, page, 30).getOrNull()

        // The first page also carries the shop header data.
        if (page == 0) {
            // On page 0 a failed request writes an empty name and null banner and ad info,
            // replacing the name taken from the route.
            updateState {
                copy(
                    miniShopName = miniShopPage?.name.orEmpty(),
                    miniShopBanner = miniShopPage?.banner,
                    advModel = miniShopPage?.advInfo?.toDomain()
                )
            }
        }

        // Integer division drops any partial page: a totalCount of 65 gives 65 / 30 = 2, a
        // totalCount of 29 gives 0, and a null response gives 0.
        val pagesCount = (miniShopPage?.products?.totalCount ?: 0) / 30
        val items = miniShopPage?.products?.items?.map { it.toMainProductModel() } ?: emptyList()

        // Arguments are positional: total product count, the mapped items, then the page count
        // computed above.
        return PagingResult(
            miniShopPage?.products?.totalCount ?: 0,
            items,
            pagesCount,
        )
    }

    fun handleViewEvent(viewEvent: MiniShopGoodsScreenEvent) {
        when (viewEvent) {
            MiniShopGoodsScreenEvent.LoadNextPage -> {
                // Each event launches its own coroutine that calls loadNextPage.
                viewModelScope.launch {
                        paginationSource.loadNextPage()
                }
            }

            MiniShopGoodsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            MiniShopGoodsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)

            }

            is MiniShopGoodsScreenEvent.AddToCartClick -> {
                val product = viewEvent.product

                // The index is looked up inside the coroutine, from the state at the moment it
                // starts.
                viewModelScope.launch {
                    val index = indexOfProduct(
                        product = product,
                        items = state.value.productPairs
                    )

                    // After the suspending call, state.value is read again inside onSuccess, so
                    // the returned cart is merged into the latest productPairs rather than the
                    // list seen before the request.
                    addToCartUseCase(
                        AddProductToCartParams(
                            product = toAddToCartProductInfo(product),
                            index = index,
                            page = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    ).onSuccess { cart ->
                        paginationSource.updateCash(
                            mergeCartIntoPairs(
                                cart = cart,
                                items = state.value.productPairs
                            )
                        )
                    }
                }
            }

            is MiniShopGoodsScreenEvent.OnProductClick -> {
                // A plain product tap and a select tap lead to the same product card navigation.
                openProductCard(viewEvent.product)
            }

            is MiniShopGoodsScreenEvent.SelectProductClick -> {
                openProductCard(viewEvent.product)
            }

            is MiniShopGoodsScreenEvent.SubscribeClick -> {
                val product = viewEvent.product

                viewModelScope.launch {
                    val index = indexOfProduct(
                        product = product,
                        items = state.value.productPairs,
                    )

                    // The same delivery id, 24, is sent for subscribe and unsubscribe, and kit
                    // fields are null because a single product is subscribed here.
                    subscribeUseCase.invoke(
                        SubscribeProductParams(
                            index = index,
                            deliveryId = 24,
                            productId = product.id,
                            kitId = null,
                            kitName = null,
                            page = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    ).onSuccess { isSubscribed ->
                        val updatedPairs = updateSubscriptionFlag(
                            isSubscribed = isSubscribed,
                            productId = product.id,
                            items = state.value.productPairs,
                        )
                        // The new subscription flag is applied to the product with this id and the
                        // result goes back through the pagination cache.
                        paginationSource.updateCash(updatedPairs)
                    }
                }

            }

            is MiniShopGoodsScreenEvent.UnsubscribeClick -> {
                val product = viewEvent.product

                viewModelScope.launch {
                    val index = indexOfProduct(
                        product = product,
                        items = state.value.productPairs,
                    )

                    // The result is inverted below: a true result stores isSubscribed = false for
                    // this product.
                    unsubscribeUseCase.invoke(
                        UnsubscribeProductParams(
                            index = index,
                            deliveryId = 24,
                            productId = product.id,
                            kitId = null,
                            kitName = null,
                            page = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    ).onSuccess { isUnsubscribed ->
                        val updatedPairs = updateSubscriptionFlag(
                            isSubscribed = !isUnsubscribed,
                            productId = product.id,
                            items = state.value.productPairs,
                        )
                        paginationSource.updateCash(updatedPairs)
                    }
                }

            }

            is MiniShopGoodsScreenEvent.ToggleFavoriteClick -> {
                val isFavorite = viewEvent.isFavorite
                val product = viewEvent.product

                // The event carries the desired state: true adds the product to favorites, false
                // removes it.
                if (isFavorite) {
                    viewModelScope.launch {
                        val index = indexOfProduct(
                            product = product,
                            items = state.value.productPairs,
                        )

                        // itemsCount and the list index are sent with the request, and listId is
                        // null because no particular favorites list is targeted.
                        addToFavoritesUseCase.invoke(
                            AddProductToFavoriteParams(
                                itemsCount = product.itemsCount,
                                index = index,
                                productId = product.id,
                                listId = null,
                                paramPage = AnalyticsInfoPages.MINI_SHOPS,
                            )
                        ).onSuccess { isFavoriteNew ->
                            val updatedPairs = updateFavoriteFlag(
                                isFavorite = isFavoriteNew,
                                productId = product.id,
                                items = state.value.productPairs,
                            )
                            paginationSource.updateCash(updatedPairs)
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = indexOfProduct(
                            product = product,
                            items = state.value.productPairs,
                        )

                        // As with unsubscribe, the result is negated below, so a true result from
                        // the delete marks the product as not favorite.
                        deleteFromFavoritesUseCase.invoke(
                            DeleteProductFromFavoriteParams(
                                itemsCount = product.itemsCount,
                                index = index,
                                productId = product.id,
                                listId = null,
                                paramPage = AnalyticsInfoPages.MINI_SHOPS,
                            )
                        ).onSuccess { isFavoriteNew ->
                            val updatedPairs = updateFavoriteFlag(
                                isFavorite = !isFavoriteNew,
                                productId = product.id,
                                items = state.value.productPairs,
                            )
                            paginationSource.updateCash(updatedPairs)
                        }
                    }
                }

            }

            is MiniShopGoodsScreenEvent.ShowAdvDialog -> {
                // Returning here leaves handleViewEvent entirely, so no dialog opens when the
                // page-0 response had no ad info.
                val modal = state.value.advModel ?: return
                // The ad model's title is shown as the dialog text and its subTitle as the links.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        text = modal.title,
                        links = modal.subTitle,
                    )
                )
            }

            is MiniShopGoodsScreenEvent.OnMediaSelected -> {
                // The analytics result is ignored; state does not change whether the call succeeds
                // or fails.
                viewModelScope.launch {
                    showAdvMediaAnalyticsUseCase.invoke(
                        ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            page = AnalyticsInfoPages.MINI_SHOPS,
                        )
                    )
                }
            }

            is MiniShopGoodsScreenEvent.OnAdvInfoClick -> {
                val advInfo = viewEvent.advInfo
                // A null advertiser or token becomes an empty string, so the route is always built
                // even with incomplete ad info.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        text = advInfo.advertiser.orEmpty(),
                        links = advInfo.token.orEmpty(),
                    )
                )
            }
        }
    }
}
