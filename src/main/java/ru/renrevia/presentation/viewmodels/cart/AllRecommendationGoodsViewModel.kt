/*
 * Drives a screen that lists recommended products page by page and lets the user add them to the
 * cart, favorite them, subscribe to them or open them. PaginationSource fetches pages through
 * onRequestRecommendationProduct, and each result reaches the screen state through
 * onRecommendationProductSuccess. After a successful user action, the handler rebuilds the product
 * list and passes it to paginator.updateCash. Cart changes made elsewhere take the same path
 * through collectCartUpdates. Every action reports AnalyticsInfoPages.ALL_RECOMMENDATIONS and the
 * product's position in the current list. Failed actions leave the state untouched because only
 * onSuccess is handled.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.allrecommendation.AllRecommendationsScreenAction
import ru.renrevia.domain.cart.allrecommendation.AllRecommendationsScreenEvent
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsViewState
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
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
import ru.renrevia.utils.indexOfItem
import ru.renrevia.utils.toCartProductList
import ru.renrevia.utils.buildConfig.collectCartUpdates
import ru.renrevia.utils.buildConfig.updateFavoriteInList
import ru.renrevia.utils.buildConfig.updateSubscriptionInList
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.CartRecommendationsCallback
import unnamed.RecommendationsPageLoader

class AllRecommendationGoodsViewModel : BaseSharedViewModel<
        AllRecommendationsViewState,
        AllRecommendationsScreenAction,
        AllRecommendationsScreenEvent>(
    initialState = AllRecommendationsViewState(true, false, true, listOf())
) {
    /**
     * Each dependency is resolved from the Inject container once, when the ViewModel is
     * constructed.
     */
    private val cartRepository: ICartRepository = Inject.di().instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> =
        Inject.di().instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> =
        Inject.di().instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> =
        Inject.di().instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> =
        Inject.di().instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> =
        Inject.di().instance()
    private val showAdvMediaAnalyticsUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> =
        Inject.di().instance()


    /**
     * Property initializers run in declaration order before the init block, so paginator already
     * exists when init starts loading and subscribes to cart updates. onRequestItems supplies the
     * fetch for one page. onUpdateCash receives each paging result, and the action handlers below
     * also call it.
     */
    private val paginator = PaginationSource(
        loader = RecommendationsPageLoader(this, 1),
        onRequestItems = ::onRequestRecommendationProduct,
        onUpdateCash = ::onRecommendationProductSuccess
    )

    init {
        // Requests the first page as soon as the ViewModel is created. Later pages come only from
        // LoadNextPage events.
        viewModelScope.launch {
            paginator.loadNextPage()
        }

        // Cart changes are fed to paginator.updateCash, so the recommendation list refreshes when
        // the cart changes elsewhere and not only after this screen's own add-to-cart.
        collectCartUpdates(
            coroutineScope = viewModelScope,
            callback = CartRecommendationsCallback(this@AllRecommendationGoodsViewModel, 2),
            onUpdateCash = paginator::updateCash
        )
    }

    /**
     * Loads one page of 30 recommendations. A failed request is treated like an empty one: total
     * 0, no items, the requested page, so the paginator gets an empty result and not an exception.
     */
    private suspend fun onRequestRecommendationProduct(page: Int): PagingResult<MainProductModel> {
        // getOrNull turns a failed Result into null, and the null-safe reads below then produce
        // zero pages and no items.
        val result = cartRepository.loadRecommendations(
            currentPage = page,
            pageSize = 30
        ).getOrNull()
        // Rounded up so a partial last page counts: 65 items gives 3 pages, 29 items gives 1.
        val totalPages = ((result?.totalCount ?: 0) + 29) / 30

        return PagingResult(
            totalPages = totalPages,
            items = result?.result?.map { it.toMainProductModel() } ?: emptyList(),
            currentPage = page
        )
    }

    /**
     * Replaces the whole product list with the paging result's items, ordered by indexType.
     * sortedBy is stable, so products with equal indexType keep the order the paginator gave them.
     * endReached mirrors isLastPage and loading is switched off.
     */
    private fun onRecommendationProductSuccess(pagingResult: PagingResult<MainProductModel>) {
        val state = state.value
        setState(
            state.copy(
                isLoading = false,
                endReached = pagingResult.isLastPage,
                productPairs = pagingResult.items.sortedBy { it.indexType }
            )
        )
    }

    /**
     * The position sent to the product card is looked up in the list as currently shown, together
     * with the product's indexType, for analytics on the next screen.
     */
    private fun openProductCard(product: MainProductModel) {
        val state = state.value
        val index = state.productPairs.indexOfItem(product)
        CommonNavigator.navigate(
            route = Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
                index = index,
                indexType = product.indexType
            )
        )
    }

    /**
     * Navigation events act at once. Events that call a use case launch a coroutine in
     * viewModelScope, so they are cancelled with the ViewModel.
     */
    override fun handleEvent(viewEvent: AllRecommendationsScreenEvent) {
        when (viewEvent) {
            AllRecommendationsScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            // Each event launches its own coroutine that asks the paginator for the following
            // page.
            AllRecommendationsScreenEvent.LoadNextPage -> viewModelScope.launch {
                paginator.loadNextPage()
            }

            AllRecommendationsScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart)
            is AllRecommendationsScreenEvent.AddToCartClick -> {
                // The local state is read before the call, only to find the product's position. On
                // success the list is read again through the qualified this@ reference, because
                // the local val shadows the property and may be stale once the suspend call
                // returns.
                viewModelScope.launch {
                    val product = viewEvent.product
                    val state = state.value
                    val index = state.productPairs.indexOfItem(product)

                    // Only success is handled. The returned cart is merged into the current list
                    // by toCartProductList and pushed through the paginator, so cart-related
                    // fields on the cards update.
                    addToCartUseCase(
                        param = AddProductToCartParams(
                            product = product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { cartResponse ->
                        paginator.updateCash(
                            cartResponse.toCartProductList(this@AllRecommendationGoodsViewModel.state.value.productPairs)
                        )
                    }
                }
            }

            is AllRecommendationsScreenEvent.OnProductClick -> openProductCard(viewEvent.product)
            is AllRecommendationsScreenEvent.SelectProductClick -> openProductCard(viewEvent.product)
            is AllRecommendationsScreenEvent.SubscribeClick -> {
                // OnProductClick and SelectProductClick above both open the same product card. The
                // subscription handlers follow the same pattern as add-to-cart: take the position,
                // call the use case, then update the cached list on success.
                viewModelScope.launch {
                    val product = viewEvent.product
                    val state = state.value
                    val index = state.productPairs.indexOfItem(product)
                    // The Boolean result is passed unchanged as the product's new subscription
                    // flag for its id.
                    subscribeUseCase(
                        param = SubscribeProductParams(
                            id = product.id,
                            place = index,
                            referrer = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { result ->
                        paginator.updateCash(
                            updateSubscriptionInList(
                                result,
                                product.id,
                                this@AllRecommendationGoodsViewModel.state.value.productPairs
                            )
                        )
                    }
                }
            }

            is AllRecommendationsScreenEvent.ToggleFavoriteClick -> {
                val product = viewEvent.product
                // isFavorite carries the desired new state: true runs the add use case and false
                // runs the delete use case.
                if (viewEvent.isFavorite) {
                    viewModelScope.launch {
                        val state = state.value
                        val index = state.productPairs.indexOfItem(product)
                        // The add result is used directly as the product's new favorite flag,
                        // together with the position and item count for the request.
                        addToFavoritesUseCase(
                            param = AddProductToFavoriteParams(
                                productId = product.id,
                                position = index,
                                itemCount = product.itemsCount,
                                source = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                            )
                        ).onSuccess { result ->
                            paginator.updateCash(
                                updateFavoriteInList(
                                    result,
                                    product.id,
                                    this@AllRecommendationGoodsViewModel.state.value.productPairs
                                )
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val state = state.value
                        val index = state.productPairs.indexOfItem(product)
                        // The delete result is negated before updating the list. For example, a
                        // true result from the delete use case sets the product's favorite flag to
                        // false.
                        deleteFromFavoritesUseCase(
                            param = DeleteProductFromFavoriteParams(
                                productId = product.id,
                                position = index,
                                itemCount = product.itemsCount,
                                source = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                            )
                        ).onSuccess { result ->
                            paginator.updateCash(
                                updateFavoriteInList(
                                    !result,
                                    product.id,
                                    this@AllRecommendationGoodsViewModel.state.value.productPairs
                                )
                            )
                        }
                    }
                }
            }

            is AllRecommendationsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val product = viewEvent.product
                    val state = state.value
                    val index = state.productPairs.indexOfItem(product)
                    // As with favorites, the unsubscribe result is negated, so a true result
                    // clears the product's subscription flag.
                    unsubscribeUseCase(
                        param = UnsubscribeProductParams(
                            id = product.id,
                            place = index,
                            referrer = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { result ->
                        paginator.updateCash(
                            updateSubscriptionInList(
                                !result,
                                product.id,
                                this@AllRecommendationGoodsViewModel.state.value.productPairs
                            )
                        )
                    }
                }
            }

            is AllRecommendationsScreenEvent.OnMediaSelected -> {
                // Only reports the media to analytics for this page. The returned Result is
                // ignored and the state does not change.
                viewModelScope.launch {
                    showAdvMediaAnalyticsUseCase(
                        param = ShowAdvMediaAnalyticsParams(
                            media = viewEvent.content,
                            pageType = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    )
                }
            }

            is AllRecommendationsScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token becomes an empty string for the ad-info screen,
                // and no banner id is passed.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        title = viewEvent.advInfo.advertiser ?: "",
                        subTitle = viewEvent.advInfo.token ?: "",
                        bannerId = null
                    )
                )
            }
        }
    }
}
