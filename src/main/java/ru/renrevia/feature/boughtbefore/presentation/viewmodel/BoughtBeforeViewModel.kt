/*
 * Drives a screen listing products the user bought before, shown two per row, with footer banners
 * and a strip of items waiting for a user review. A PaginationSource fetches product pages through
 * onRequestBoughtBeforeProduct and hands them to onSuccessBoughtBeforeProduct, which waits for the
 * current review load before writing the rows into state. Cart, subscription and favorite actions
 * call their use cases and, on success, rebuild the current rows and pass them to the paginator's
 * onItemsLoaded. Review items are reloaded when a review screen opened by this same instance posts
 * an update on the global EventBus.
 */
package ru.renrevia.feature.boughtbefore.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.data.userreviews.model.toItemsForReviewItem
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeScreenAction
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeScreenEvent
import ru.renrevia.feature.boughtbefore.domain.model.BoughtBeforeViewState
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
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
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.markCartItemsInList
import ru.renrevia.utils.buildConfig.subscribeOnUpdateFavStateEvent
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Each dependency is a repository, use case or service called from screen events; all state goes
 * through updateState on the base class, starting from an empty BoughtBeforeViewState.
 */
internal class BoughtBeforeViewModel(
    private val productRepository: IProductRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val bannerRepository: IBannerRepository,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,
    private val userReviewsRepository: IUserReviewsRepository
) : BaseSharedViewModel<BoughtBeforeViewState, BoughtBeforeScreenAction, BoughtBeforeScreenEvent>(
    BoughtBeforeViewState()
) {
    /**
     * The first callback mirrors the paginator's loading flag into isLoading; the other two are
     * the page fetch and the page handler defined below.
     */
    private val paginator = PaginationSource(
        { isLoading -> updateState { copy(isLoading = isLoading) } },
        ::onRequestBoughtBeforeProduct,
        ::onSuccessBoughtBeforeProduct
    )

    /**
     * Handle to the latest review load. onSuccessBoughtBeforeProduct joins it, so it is replaced
     * each time the reviews are reloaded, and a page that completes later waits on the newest
     * load.
     */
    private var reviewsJob: Job? = null

    init {
        // The first page, the footer banners, the review items and the event listener each run in
        // their own coroutine, so they finish in no fixed order.
        viewModelScope.launch {
            paginator.loadNextItems()
        }
        viewModelScope.launch {
            // The second argument is passed as null; the result is written into state as it is,
            // with no error handling here.
            val banners = bannerRepository.getPosters(BannerTypeParam.BoughtBeforeFooter, null)
            updateState {
                copy(
                    footerBanners = banners,
                )
            }
        }
        // Assigned here in init, so a page that completes after this line waits on this load
        // before being shown.
        reviewsJob = loadItemsForReview()
        viewModelScope.launch {
            EventBus.events.collect { event ->
                if (event is GlobalEvent.ItemsForReviewUpdated) {
                    // Only updates tagged with this view model's own toString() count; that is the
                    // key ItemForReviewClick puts in the route, so screens opened from other
                    // instances do not trigger a reload here.
                    if (event.openingSourceKey == this@BoughtBeforeViewModel.toString()) {
                        reviewsJob = loadItemsForReview()
                    }
                }
            }
        }
        // Reads the current rows lazily on each favorite-state event and passes the updated list
        // to the paginator's onItemsLoaded, the same path the click handlers below use.
        viewModelScope.subscribeOnUpdateFavStateEvent({ state.value.productPairs }, paginator::onItemsLoaded)
    }

    /**
     * Maps every screen event to navigation, a paginator call or a use-case call; the async
     * branches read state.value.productPairs when their coroutine runs, not when the event
     * arrived.
     */
    fun handleEvent(event: BoughtBeforeScreenEvent) {
        when (event) {
            BoughtBeforeScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginator.loadNextItems()
                }
            }

            BoughtBeforeScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            BoughtBeforeScreenEvent.OnStart -> {
                // Starts the questionnaire check for this screen in viewModelScope; OnStop calls
                // stop on the same service, so the two are meant to come in pairs.
                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "bought-before",
                    scope = viewModelScope
                )
            }

            BoughtBeforeScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            BoughtBeforeScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart, false)
            }

            is BoughtBeforeScreenEvent.AddToCartClick -> {
                val product = event.product
                viewModelScope.launch {
                    // The product's position in the paired rows is sent only as analytics context
                    // for the add.
                    val index =
                        state.value.productPairs.getElementIndex(product)
                    addProductToCartUseCase
                        .invoke(
                            AddProductToCartParams(
                                product = product.toAddToCartProductInfo(),
                                index = index,
                                page = AnalyticsInfoPages.BOUGHT_BEFORE
                            )
                        ).onSuccess { cart ->
                            val newList =
                                (cart ?: return@onSuccess).markCartItemsInList(
                                    state.value.productPairs
                                )
                            paginator.onItemsLoaded(newList)
                        }
                }
            }

            is BoughtBeforeScreenEvent.OnProductClick -> {
                openProductCard(event.product)
            }

            is BoughtBeforeScreenEvent.SelectProductClick -> {
                openProductCard(event.product)
            }

            is BoughtBeforeScreenEvent.SubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    val id = product.id
                    // The row index is passed as sourceCode for analytics.
                    val index =
                        state.value.productPairs.getElementIndex(product)
                    subscribeProductUseCase
                        .invoke(
                            SubscribeProductParams(
                                productId = id,
                                sourceCode = index,
                                analyticsPages = AnalyticsInfoPages.BOUGHT_BEFORE
                            )
                        ).onSuccess { isSub ->
                            val newList = updateMainProductsFlag(id, state.value.productPairs, isSub)
                            paginator.onItemsLoaded(newList)
                        }
                }
            }

            is BoughtBeforeScreenEvent.UnsubscribeClick -> {
                val product = event.product
                viewModelScope.launch {
                    val id = product.id
                    val index =
                        state.value.productPairs.getElementIndex(product)
                    unsubscribeProductUseCase
                        .invoke(
                            UnsubscribeProductParams(
                                productId = id,
                                sourceCode = index,
                                analyticsPages = AnalyticsInfoPages.BOUGHT_BEFORE
                            )
                        ).onSuccess { unsubscribeSuccess ->
                            val newList = updateMainProductsFlag(id, state.value.productPairs, !unsubscribeSuccess)
                            paginator.onItemsLoaded(newList)
                        }
                }
            }

            is BoughtBeforeScreenEvent.ToggleFavoriteClick -> {
                val isFavoriteToggled = event.favorite
                val product = event.product
                // event.favorite is the requested new state: true adds to favorites, false
                // removes.
                if (isFavoriteToggled) {
                    viewModelScope.launch {
                        val id = product.id
                        val index =
                            state.value.productPairs.getElementIndex(product)
                        addProductToFavoriteUseCase
                            .invoke(
                                AddProductToFavoriteParams(
                                    itemsCount = product.itemsCount,
                                    index = index,
                                    productId = id,
                                    analyticsPage = AnalyticsInfoPages.BOUGHT_BEFORE
                                )
                            ).onSuccess { addSuccess ->
                                val newList =
                                    updateMainProductsFavState(
                                        id,
                                        state.value.productPairs,
                                        addSuccess
                                    )
                                paginator.onItemsLoaded(newList)
                            }
                    }
                } else {
                    viewModelScope.launch {
                        val id = product.id
                        val index =
                            state.value.productPairs.getElementIndex(product)
                        deleteProductFromFavoriteUseCase
                            .invoke(
                                DeleteProductFromFavoriteParams(
                                    itemsCount = product.itemsCount,
                                    index = index,
                                    productId = id,
                                    analyticsPage = AnalyticsInfoPages.BOUGHT_BEFORE
                                )
                            ).onSuccess { removeSuccess ->
                                val newList =
                                    updateMainProductsFavState(
                                        id,
                                        state.value.productPairs,
                                        !removeSuccess
                                    )
                                paginator.onItemsLoaded(newList)
                            }
                    }
                }
            }

            is BoughtBeforeScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    sendShowAdvMediaAnalyticsUseCase.invoke(
                        ShowAdvMediaAnalyticsParams(
                            content = event.media,
                            pages = AnalyticsInfoPages.BOUGHT_BEFORE
                        )
                    )
                }
            }

            is BoughtBeforeScreenEvent.OnAdvInfoClick -> {
                // Missing advertiser or token become empty strings in the route.
                event.advInfo.let { info ->
                    CommonNavigator.navigate(
                        Route.AdvInfo(
                            title = info.advertiser.orEmpty(),
                            subTitle = info.token.orEmpty(),
                            null
                        ),
                        false
                    )
                }
            }

            is BoughtBeforeScreenEvent.IgnoreReviewClick -> {
                // A null or empty id skips the whole branch. The item is removed from state before
                // the request is made, and the snapshot taken here is written back if the request
                // fails.
                event.reviewItem.id?.takeIf { it.isNotEmpty() }?.let { reviewId ->
                    val oldItems = state.value.itemsForReview
                    val oldTotal = state.value.itemsForReviewTotalCount
                    updateState {
                        copy(
                            itemsForReview = itemsForReview.filterNot { it.id == reviewId },
                            itemsForReviewTotalCount = (itemsForReviewTotalCount - 1).coerceAtLeast(0)
                        )
                    }
                    viewModelScope.launch {
                        val result = userReviewsRepository.getReviewById(reviewId)
                        // Shows the error banner for this result before the rollback below runs.
                        showErrorBanner(result)
                        // Restore the removed item if the request failed
                        result.onFailure {
                            // Restores both the list and the count from the snapshot, replacing
                            // whatever the list held at that moment.
                            updateState {
                                copy(
                                    itemsForReview = oldItems,
                                    itemsForReviewTotalCount = oldTotal
                                )
                            }
                        }
                    }
                }
            }

            is BoughtBeforeScreenEvent.ItemForReviewClick -> {
                event.reviewItem.id?.takeIf { it.isNotEmpty() }?.let { reviewId ->
                    userReviewsRepository.saveReviews(state.value.itemsForReview)
                    CommonNavigator.navigate(
                        Route.ProductReviewBeggar(
                            itemId = reviewId,
                            openingSourceKey = toString()
                        ),
                        false
                    )
                }
            }
        }
    }

    /**
     * OnProductClick and SelectProductClick both end here; the index is the product's position in
     * the paired rows, sent with the route for analytics.
     */
    private fun openProductCard(product: MainProductModel) {
        val index = state.value.productPairs.getElementIndex(product)
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                index = index,
                indexType = product.indexType,
                pageType = AnalyticsInfoPages.BOUGHT_BEFORE
            ),
            false
        )
    }

    /**
     * Requests pages of 30. A failed request becomes an empty result with zero counts instead of
     * an error. pageCount is integer division, so a totalCount of 65 gives 65 / 30 = 2 and a
     * totalCount of 29 gives 0.
     */
    private suspend fun onRequestBoughtBeforeProduct(page: Int): PagingResult<MainProductModel> {
        val response = productRepository.getUserBoughtBefore(page, 30).getOrNull()
        return PagingResult(
            pageCount = response?.totalCount?.div(30) ?: 0,
            items = response?.result?.map(ProductResponse::toMainProductModel) ?: emptyList(),
            totalCount = response?.totalCount ?: 0
        )
    }

    /**
     * Runs in a new coroutine, so the paginator gets control back before the rows are published.
     */
    private fun onSuccessBoughtBeforeProduct(paginationResult: PagingResult<MainProductModel>) {
        viewModelScope.launch {
            // Sorting by !isAvailable puts available products first, because false sorts before
            // true. The sort is stable, so order within each group stays the same. Only this
            // result's items are sorted.
            val newItems = paginationResult.items.sortedWith(compareBy { !it.isAvailable })
            // Publish the page only after the items for review are loaded
            reviewsJob?.join()
            updateState {
                copy(
                    productPairs = newItems.chunked(2) { it[0] to it.getOrNull(1) },
                    endReached = paginationResult.endReached
                )
            }
        }
    }

    /**
     * Returns the launched Job so callers can keep it in reviewsJob for
     * onSuccessBoughtBeforeProduct to join.
     */
    private fun loadItemsForReview(): Job = viewModelScope.launch {
        // A failure becomes null here, so the list is then empty and the total is 0.
        val page = userReviewsRepository.setReviewRepresentative(false).getOrNull()
        val reviews = page?.data.orEmpty().map { it.toItemsForReviewItem() }
        // Uses the server's totalCount when present and falls back to the number of items on this
        // page, so 4 items and no totalCount give 4.
        val total = page?.totalCount?.toInt() ?: reviews.size
        updateState {
            copy(
                itemsForReview = reviews,
                itemsForReviewTotalCount = total
            )
        }
    }
}
