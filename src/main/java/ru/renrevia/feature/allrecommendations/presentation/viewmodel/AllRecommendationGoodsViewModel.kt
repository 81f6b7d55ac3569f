/*
 * Runs the all-recommendations screen. It loads recommended products from the cart repository 30
 * at a time, sorts each loaded list by group rating and shows it as rows of two. It also turns
 * screen events into navigation or into cart, favorite, subscription and analytics calls. Every
 * call that changes a product writes its patched productPairs back through
 * paginationSource.onItemsLoaded rather than through updateState. The position indexes sent with
 * those calls come from getElementIndex on the current productPairs. A failed cart, favorite or
 * subscription call leaves the list as it was, because only onSuccess branches touch it.
 */
package ru.renrevia.feature.allrecommendations.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsScreenAction
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsScreenEvent
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsViewState
import ru.renrevia.feature.cart.domain.repository.ICartRepository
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
 * Page size asked of the repository, and also the divisor that turns the reported total into a
 * page count.
 */
private const val RECOMMENDATION_PRODUCT_ON_PAGE = 30

/**
 * Keeps no product list of its own. The shown list is productPairs in the shared state, and every
 * handler reads it through currentState.
 */
class AllRecommendationGoodsViewModel(
    private val cartRepository: ICartRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
) : BaseSharedViewModel<AllRecommendationsViewState, AllRecommendationsScreenAction, AllRecommendationsScreenEvent>(
    initialState = AllRecommendationsViewState(true, false, true, emptyList())
) {
    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, so moving it below would let init reach an uninitialized pager. The first
     * lambda copies the pager's loading flag into moreProductLoading, the second fetches a page
     * and the third publishes it.
     */
    private val paginationSource = PaginationSource(
        { isLoading: Boolean ->
            updateState {
                copy(moreProductLoading = isLoading)
            }
        },
        ::onRequestRecommendationProduct,
        ::onRecommendationProductSuccess
    )

    init {
        // Show first page at once
        viewModelScope.launch {
            paginationSource.loadNextItems()
        }
        // The lambda reads productPairs on every change, so the subscription always patches the
        // current list. Results go through paginationSource.onItemsLoaded, like every handler below,
        // so the pager's cached list and the screen state stay the same.
        viewModelScope.subscribeOnUpdateFavStateEvent(
            { currentState.productPairs },
            paginationSource::onItemsLoaded
        )
    }

    /**
     * Besides the id, passes the product's position in the current list and its index type
     * for the product card's analytics.
     */
    fun openProductCard(model: MainProductModel) {
        // The index is computed against productPairs, which hold the rating-sorted rows, not the
        // raw page order from the server.
        CommonNavigator.navigate(
            Route.ProductCard(
                model.id,
                pageType = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
                index = currentState.productPairs
                    .getElementIndex(
                        model
                    ),
                indexType = model.indexType
            )
        )
    }

    /**
     * Navigation events act at once on the calling thread. Each event that calls a use case
     * launches its own coroutine in viewModelScope, so it is cancelled with the ViewModel, and
     * several such calls may run at the same time.
     */
    override fun onEvent(event: AllRecommendationsScreenEvent)  {
        when (event) {
            AllRecommendationsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            // Uses the same entry point as the first load in init. The page number is supplied by
            // paginationSource to onRequestRecommendationProduct and is not passed here.
            AllRecommendationsScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }
            is AllRecommendationsScreenEvent.OnProductClick -> {
                openProductCard(event.product)
            }
            is AllRecommendationsScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }
            AllRecommendationsScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(
                    Route.Cart
                )
            }

            is AllRecommendationsScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch {
                    // A null product list from the use case means there is nothing to patch, so
                    // the early return keeps the current rows. Otherwise markCartItemsInList is
                    // applied to productPairs as read when the call returns, not when the click
                    // happened.
                    addProductToCartUseCase(
                        AddProductToCartParams(
                            product = product.toAddToCartProductInfo(),
                            index = currentState.productPairs
                                .getElementIndex(
                                    product
                                ),
                            page = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { updated ->
                        paginationSource.onItemsLoaded(
                            (updated ?: return@onSuccess).markCartItemsInList(currentState.productPairs)
                        )
                    }
                }
            }

            is AllRecommendationsScreenEvent.SubscribeClick -> {
                val model = event.product
                viewModelScope.launch {
                    // sourceCode carries the list position, the same number the other handlers
                    // send as index. On success the returned result becomes the product's flag
                    // unchanged.
                    subscribeProductUseCase(
                        SubscribeProductParams(
                            productId = model.id,
                            sourceCode = currentState.productPairs.getElementIndex(model),
                            analyticsPages = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { result ->
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(
                                model.id,
                                currentState.productPairs,
                                result
                            )
                        )
                    }
                }
            }
            is AllRecommendationsScreenEvent.ToggleFavoriteClick -> {
                val model = event.product
                // addToFavorite picks the use case. Both branches send the same analytics fields
                // and differ only in how the result is applied.
                if (event.addToFavorite) {
                    viewModelScope.launch {
                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                itemsCount = model.itemsCount,
                                index = currentState.productPairs
                                    .getElementIndex(
                                        model
                                    ),
                                productId = model.id,
                                analyticsPage = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                            )
                        ).onSuccess { result ->
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(
                                    model.id,
                                    currentState.productPairs,
                                    result
                                )
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        // The delete result is negated before it becomes the favorite flag, so a
                        // true result clears the mark. The add branch passes its result unchanged.
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                itemsCount = model.itemsCount,
                                index = currentState.productPairs
                                    .getElementIndex(
                                        model
                                    ),
                                productId = model.id,
                                analyticsPage = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                            )
                        ).onSuccess { result ->
                            paginationSource.onItemsLoaded(
                                updateMainProductsFavState(
                                    model.id,
                                    currentState.productPairs,
                                    !result
                                )
                            )
                        }
                    }
                }
            }

            is AllRecommendationsScreenEvent.UnsubscribeClick -> {
                val model = event.product
                viewModelScope.launch {
                    // As with favorite deletion, the result is negated, so a true result clears
                    // the flag that SubscribeClick sets.
                    unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId = model.id,
                            sourceCode = currentState.productPairs.getElementIndex(model),
                            analyticsPages = AnalyticsInfoPages.ALL_RECOMMENDATIONS
                        )
                    ).onSuccess { result ->
                        paginationSource.onItemsLoaded(
                            updateMainProductsFlag(
                                model.id,
                                currentState.productPairs,
                                !result
                            )
                        )
                    }

                }
            }

            is AllRecommendationsScreenEvent.OnMediaSelected -> {
                val mediaContent = event.mediaContent
                viewModelScope.launch {
                   // Analytics only: the result is ignored and the list is not touched.
                   sendShowAdvMediaAnalyticsUseCase(
                       ShowAdvMediaAnalyticsParams(
                           content = mediaContent,
                           pages = AnalyticsInfoPages.ALL_RECOMMENDATIONS,
                       )
                   )
                }
            }
            is AllRecommendationsScreenEvent.OnAdvInfoClick -> {
                val advInfo = event.advInfo
                // advInfo may be null. A missing advertiser or token falls back to an empty title
                // or subtitle, and the screen still opens.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = advInfo?.advertiser ?: "",
                        subTitle = advInfo?.token ?: "",
                    )
                )
            }
        }
    }


    /**
     * Returns an empty PagingResult instead of throwing when the repository fails. getOrNull turns
     * the failure into null, and each field then falls back to 0 or an empty list. pageCount uses
     * integer division, so a total of 90 gives 3.
     */
    private suspend fun onRequestRecommendationProduct(page: Int): PagingResult<MainProductModel> {
        val data = cartRepository.loadRecommendedProducts(
            page = page,
            pageSize = RECOMMENDATION_PRODUCT_ON_PAGE
        ).getOrNull()

        return PagingResult(
            pageCount = (data?.totalCount ?: 0) / RECOMMENDATION_PRODUCT_ON_PAGE,
            totalCount = data?.totalCount ?: 0,
            items = data?.result?.map { it.toMainProductModel() } ?: listOf()
        )
    }

    /**
     * Rebuilds productPairs from result.items. Products are sorted by groupRating from high to
     * low, with a missing rating counted as 0.0, and chunked(2) pairs them into rows. With ratings
     * 4.0, none and 5.0, the order becomes 5.0, 4.0, none, giving rows (5.0, 4.0) and (none,
     * null). Only the last row of an odd count has a null second item. sortedWith is stable, so
     * equal ratings keep their load order. Both loading flags are cleared and endReached is copied
     * from the pager's result.
     */
    private fun onRecommendationProductSuccess(result: PagingResult<MainProductModel>) {
        updateState {
            copy(
                productPairs = result.items.sortedWith { a, b ->
                    (b.groupRating ?: 0.0).compareTo(a.groupRating ?: 0.0)
                }.chunked(2) { it[0] to it.getOrNull(1) },
                isLoading = false,
                moreProductLoading = false,
                endReached = result.endReached
            )
        }
    }
}
