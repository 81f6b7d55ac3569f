/*
 * Drives the screen listing products the user has bought before, keeping its state in
 * BoughtBeforeViewState and reacting to screen events. A PaginationSource fetches pages through
 * onRequestBoughtBeforeProduct. Its load listener sets the loading flags, and
 * onSuccessBoughtBeforeProduct writes the returned items into state. Footer banners load
 * separately, at the same time as the first product page. Cart, favorite and subscription actions
 * call their use cases, and on success they build an updated product list from the current state
 * and pass it to paginationSource.updateCash. Navigation goes through CommonNavigator, and the
 * questionnaire check is started and cancelled following the OnStart and OnStop events.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeScreenAction
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeScreenEvent
import ru.renrevia.domain.orders.boughtbefore.BoughtBeforeViewState
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.collectPagination
import ru.renrevia.utils.buildConfig.updateFavoriteStatus
import ru.renrevia.utils.buildConfig.updateSubscriptionStatus
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.updateProductsFromCart
import ru.renrevia.utils.pagination.PaginationLoadingType
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state shows the full-screen loader with empty product and banner lists before
 * anything has been requested; checkActiveQuestionnaire comes from the
 * QuestionnaireCheckerDelegate this class delegates to.
 */
class BoughtBeforeViewModel: BaseSharedViewModel<
    BoughtBeforeViewState,
    BoughtBeforeScreenAction,
    BoughtBeforeScreenEvent>(
    initState = BoughtBeforeViewState(
        isLoading = true,
        isLastPage = false,
        moreProductLoading = false,
        scrollToTop = true,
        productPairs = emptyList(),
        footerBanners = emptyList()
    )
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Every dependency is resolved from the Inject.di container when the view model is
     * constructed, so each binding must be registered before the screen is created.
     */
    private val productRepository: IProductRepository = Inject.di.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.di.instance()
    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.di.instance()
    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.di.instance()

    /**
     * Holds the running questionnaire check so that OnStart can replace it and OnStop can cancel
     * it; it stays null until the first OnStart.
     */
    private var questionnaireJob: Job? = null

    /**
     * Connects three callbacks: the load listener sets loading flags before a request,
     * onLoadHandler fetches a page by number, and onUpdateResultListener receives each result to
     * write into state.
     */
    private val paginationSource = PaginationSource(
        onLoadListener = { loadingType ->
            when (loadingType) {
                is PaginationLoadingType.FirstPage -> {
                    // A first-page load clears the list and shows the full loader, so old items
                    // are not shown while the list is being rebuilt.
                    updateState {
                        copy(
                            productPairs = emptyList(),
                            isLoading = true,
                        )
                    }
                }
                is PaginationLoadingType.NextPage -> {
                    // A next-page load keeps the items already shown and only turns on the bottom
                    // "more products" indicator.
                    updateState { copy(moreProductLoading = true) }
                }
            }
        },
        onLoadHandler = ::onRequestBoughtBeforeProduct,
        onUpdateResultListener = ::onSuccessBoughtBeforeProduct
    )

    /**
     * Starts the first page load, the banner request and the pagination collector as independent
     * coroutines, so they can finish in any order.
     */
    init {
        viewModelScope.launch {
            paginationSource.loadNext()
        }

        viewModelScope.launch {
            // The banners are requested for the BoughtBeforeFooter placement with a null second
            // argument. Their result only touches footerBanners, so it cannot overwrite product
            // fields set by the paging callbacks.
            val banners = bannerRepository.getBanners(BannerTypeParam.BoughtBeforeFooter, null)
            updateState {
                copy(footerBanners = banners)
            }
        }

        // The current list is passed as a lambda, so each read sees the latest state and not a
        // copy taken during init; cart changes are routed into updateCash.
        viewModelScope.collectPagination(
            { state.productPairs },
            onCartChange = paginationSource::updateCash
        )
    }

    /**
     * getOrNull turns a failed request into null, so the failure is reported as an empty page
     * instead of throwing out of the paging call.
     */
    private suspend fun onRequestBoughtBeforeProduct(page: Int): PagingResult<MainProductModel> {
        // page size is 30 products
        val result = productRepository.getBoughtBefore(
            page = page,
            pageSize = 30
        ).getOrNull()

        // Rounded up to whole pages of 30, so 95 products give 4 pages. A failed request
        // gives a total of 0 and 0 pages.
        val pages = ((result?.totalCount ?: 0) + 29) / 30

        // total and items fall back to 0 and an empty list on failure, which matches the zero
        // pages worked out above.
        return PagingResult(
            total = result?.totalCount ?: 0,
            items = result?.result?.map { it.toMainProductModel() } ?: emptyList(),
            pages = pages
        )
    }

    /**
     * Clears both loading flags and replaces the list with the result items, sorted from the
     * largest itemsCount to the smallest. For example, counts 2, 5, 1 become 5, 2, 1, and items
     * with equal counts keep their relative order because the sort is stable.
     */
    private fun onSuccessBoughtBeforeProduct(result: PagingResult<MainProductModel>) {
        updateState {
            copy(
                isLoading = false,
                isLastPage = result.isLastPage,
                moreProductLoading = false,
                productPairs = result.items.sortedByDescending { it.itemsCount },
            )
        }
    }

    /**
     * The index sent to the product card is the product's position in the current state list, so
     * it follows the itemsCount sort order.
     */
    private fun openProductCard(product: MainProductModel) {
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                analyticsPage = AnalyticsInfoPages.BOUGHT_BEFORE,
                index = state.productPairs.indexOfProduct(product),
                indexType = product.indexType
            )
        )
    }

    /**
     * Work that needs suspend calls is launched in viewModelScope, so it is cancelled when the
     * view model is cleared; navigation events run synchronously.
     */
    override fun handleEvent(viewEvent: BoughtBeforeScreenEvent) {
        when (viewEvent) {
            BoughtBeforeScreenEvent.OnBackClick -> CommonNavigator.navigateBack()

            BoughtBeforeScreenEvent.LoadNextPage -> viewModelScope.launch {
                paginationSource.loadNext()
            }
            BoughtBeforeScreenEvent.OpenCartClick -> CommonNavigator.navigate(Route.Cart)

            is BoughtBeforeScreenEvent.AddToCartClick -> viewModelScope.launch {
                // The index is taken before the suspending call, so it reflects where the product
                // was when the user clicked.
                val index = state.productPairs.indexOfProduct(viewEvent.product)
                // On success, the returned cart updates the current state list, and the result is
                // pushed into the pagination cache. On failure, state is left unchanged.
                addToCartUseCase.invoke(
                    AddProductToCartParams(
                        product = viewEvent.product.toAddToCartProductInfo(),
                        index = index,
                        page = AnalyticsInfoPages.BOUGHT_BEFORE
                    )
                ).onSuccess { cart ->
                    paginationSource.updateCash(
                        cart.updateProductsFromCart(state.productPairs)
                    )
                }
            }
            is BoughtBeforeScreenEvent.OnProductClick -> openProductCard(viewEvent.product)
            is BoughtBeforeScreenEvent.SelectProductClick -> openProductCard(viewEvent.product)

            is BoughtBeforeScreenEvent.SubscribeClick -> viewModelScope.launch {
                val index = state.productPairs.indexOfProduct(viewEvent.product)
                // The success value is used directly as the new subscription flag for the product.
                subscribeUseCase.invoke(
                    SubscribeProductParams(
                        id = viewEvent.product.id,
                        index = index,
                        page = AnalyticsInfoPages.BOUGHT_BEFORE
                    )
                ).onSuccess {isSubscribed ->
                    paginationSource.updateCash(
                        state.productPairs.updateSubscriptionStatus(
                            productId = viewEvent.product.id,
                            isSubscribed = isSubscribed
                        )
                    )
                }
            }
            is BoughtBeforeScreenEvent.UnsubscribeClick -> viewModelScope.launch {
                val index = state.productPairs.indexOfProduct(viewEvent.product)
                // The success value is inverted here, so a true result marks the product as no
                // longer subscribed.
                unsubscribeUseCase.invoke(
                    UnsubscribeProductParams(
                        id = viewEvent.product.id,
                        index = index,
                        page = AnalyticsInfoPages.BOUGHT_BEFORE
                    )
                ).onSuccess {isSubscribed ->
                    paginationSource.updateCash(
                        state.productPairs.updateSubscriptionStatus(
                            productId = viewEvent.product.id,
                            isSubscribed = !isSubscribed
                        )
                    )
                }
            }

            is BoughtBeforeScreenEvent.ToggleFavoriteClick -> {
                val product = viewEvent.product
                // The favorite flag in the event is the requested new status and chooses between
                // the add and delete use cases.
                if (viewEvent.favorite) {
                    viewModelScope.launch {
                        val index = state.productPairs.indexOfProduct(product)
                        // The product's itemsCount is sent as quantity, and a true success value
                        // marks the product as a favorite.
                        addToFavoritesUseCase.invoke(
                            AddProductToFavoriteParams(
                                id = product.id,
                                index = index,
                                quantity = product.itemsCount,
                                page = AnalyticsInfoPages.BOUGHT_BEFORE
                            )
                        ).onSuccess { isFavourite ->
                            paginationSource.updateCash(
                                state.productPairs.updateFavoriteStatus(
                                    productId = product.id,
                                    isFavorite = isFavourite
                                )
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = state.productPairs.indexOfProduct(product)
                        // As with unsubscribing, a true result is inverted, which leaves the
                        // product marked as not favorite.
                        deleteFromFavoritesUseCase.invoke(
                            DeleteProductFromFavoriteParams(
                                id = product.id,
                                index = index,
                                quantity = product.itemsCount,
                                page = AnalyticsInfoPages.BOUGHT_BEFORE
                            )
                        ).onSuccess { isFavourite ->
                            paginationSource.updateCash(
                                state.productPairs.updateFavoriteStatus(
                                    productId = product.id,
                                    isFavorite = !isFavourite
                                )
                            )
                        }
                    }
                }
            }
            BoughtBeforeScreenEvent.OnStart -> {
                // Cancelling before relaunching means repeated OnStart events leave at most one
                // questionnaire check running.
                questionnaireJob?.cancel()
                questionnaireJob = viewModelScope.launch {
                    // "bought-before" is the screen key passed to the questionnaire check.
                    checkActiveQuestionnaire("bought-before")
                }
            }

            BoughtBeforeScreenEvent.OnStop -> {
                // The reference is kept after cancelling; the next OnStart cancels it again, which
                // is a no-op for a finished job.
                questionnaireJob?.cancel()
            }

            is BoughtBeforeScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // The analytics call's Result is ignored, so a failure has no effect on the
                    // screen.
                    showAdvMediaUseCase.invoke(
                        ShowAdvMediaAnalyticsParams(
                            info = viewEvent.content,
                            page = AnalyticsInfoPages.BOUGHT_BEFORE
                        )
                    )
                }
            }

            is BoughtBeforeScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token becomes an empty string, so the route always gets
                // non-null title and subtitle.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = viewEvent.advInfo.advertiser.orEmpty(),
                        subTitle = viewEvent.advInfo.token.orEmpty()
                    )
                )
            }
        }
    }
}
