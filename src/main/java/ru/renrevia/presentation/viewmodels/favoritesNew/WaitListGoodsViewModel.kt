/*
 * Drives a screen of products the user has subscribed to, plus a row of banners loaded once at
 * creation. Product pages come from subscriptionRepository through paginationSource, which flips
 * isLoading, calls onRequestWaitListProduct for each page and hands the result to
 * onSuccessWaitListProduct, which writes the list into state as pairs. Screen events either
 * navigate, or call a use case and, on success, rebuild the affected items from the current
 * state.productPairs and push them back through paginationSource.updateItems. A questionnaire
 * check runs in startJob between OnStart and OnStop, and each page-one load also sends a
 * screen-show analytics event.
 */
package ru.renrevia.presentation.viewmodels.favoritesNew

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListScreenAction
import ru.renrevia.domain.favoritesNew.models.waitlist.WaitListScreenEvent
import ru.renrevia.feature.waitlist.domain.model.WaitListViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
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
import ru.renrevia.utils.buildConfig.launchCollect
import ru.renrevia.utils.buildConfig.updateFavoriteState
import ru.renrevia.utils.buildConfig.updateSubscriptionState
import ru.renrevia.utils.findProductIndex
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.toCartProductModels
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The questionnaireChecker passed in is both the delegate for IQuestionnaireCheckerDelegate and
 * the object OnStart calls, so callers of the interface and this class share one checker instance.
 */
class WaitListGoodsViewModel(
    private val questionnaireChecker: QuestionnaireCheckerDelegate = QuestionnaireCheckerDelegate()
) : BaseSharedViewModel<WaitListViewState, WaitListScreenAction, WaitListScreenEvent>(
    initialState = WaitListViewState()
), IQuestionnaireCheckerDelegate by questionnaireChecker {

    /**
     * Every dependency is pulled from the DI container while the object is being constructed.
     * These properties and paginationSource are declared above the init block, so they are already
     * set when init uses them; moving init higher would make it read uninitialised fields.
     */
    val subscriptionRepository: IGoodSubscriptionRepository = Inject.directDi().instance()
    val bannerRepository: IBannerRepository = Inject.directDi().instance()
    val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.directDi()
        .instance()
    val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.directDi()
        .instance()
    val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.directDi()
        .instance()
    val addToFavoritesUseCase: UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.directDi()
        .instance()
    val deleteFromFavoritesUseCase: UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.directDi()
        .instance()
    val showAdvMediaUseCase = Inject.directDi().instance<UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>>>()


    /**
     * The first lambda mirrors the source's loading flag into state, so the spinner follows the
     * source rather than each caller; page data flows back only through onSuccess.
     */
    val paginationSource = PaginationSource<MainProductModel>(
        { isLoading -> setState { copy(isLoading = isLoading) } },
        onRequest = ::onRequestWaitListProduct,
        onSuccess = ::onSuccessWaitListProduct
    )

    /**
     * Each page result replaces hasNextPage and the whole paired list, and clears isLoading.
     * chunked(2) leaves a last chunk of one element for an odd count, so 5 items become (a,b),
     * (c,d), (e,null); getOrNull keeps that last chunk from throwing.
     */
    private fun onSuccessWaitListProduct(pagingResult: PagingResult<MainProductModel>) {
        setState {
            copy(
                isLoading = false,
                hasNextPage = pagingResult.hasMore,
                // Products are shown two per row
                productPairs = pagingResult.items.chunked(2) { Pair(it[0], it.getOrNull(1)) }
            )
        }
    }

    /**
     * Holds the running questionnaire check so OnStop can cancel it and a repeated OnStart
     * replaces it rather than starting a second one.
     */
    private var startJob: Job? = null

    init {
        viewModelScope.launch {
            // Banners and the first page load in separate coroutines, so either can reach state
            // first; each setState touches only its own fields.
            val banners = bannerRepository.getBanners(BannerTypeParam.WaitList, null)
            setState {
                copy(
                    banners = banners
                )
            }
        }
        viewModelScope.launch { paginationSource.loadNextPage() }
        // Every emission of the pagination state is passed back into the source's updateCash,
        // keeping its cache in step with what it publishes.
        viewModelScope.launchCollect({ paginationSource.state }, paginationSource::updateCash)
    }

    override fun handleViewEvent(viewEvent: WaitListScreenEvent) {
        when (viewEvent) {
            WaitListScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is WaitListScreenEvent.OnAdvInfoClick -> {
                // A missing advertiser or token becomes an empty string, so the route is always
                // built.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        title = viewEvent.advInfo.advertiser ?: "",
                        subTitle = viewEvent.advInfo.token ?: ""
                    )
                )
            }

            // Page loads are triggered by the view; whether a load is already running or no pages
            // are left is left to paginationSource.
            WaitListScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    paginationSource.loadNextPage()
                }
            }

            WaitListScreenEvent.OpenCartClick -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is WaitListScreenEvent.AddToCartClick -> {
                // The product index is looked up from the paired list before the request, and the
                // response is merged against state.productPairs as read after the call returns, so
                // items changed meanwhile are included.
                val product = viewEvent.product
                viewModelScope.launch {
                    val index =
                        state.productPairs.findProductIndex(product)
                    addToCartUseCase(
                        AddProductToCartParams(
                            product = product.toAddToCartProductInfo(),
                            index = index,
                            page = AnalyticsInfoPages.WAIT_LIST
                        )
                    ).onSuccess {
                        paginationSource.updateItems(it.toCartProductModels(state.productPairs))
                    }
                }
            }

            is WaitListScreenEvent.OnProductClick -> {
                // The index sent with the route is the product's position in the flattened paired
                // list, for analytics on the product card.
                CommonNavigator.navigate(
                    route = Route.ProductCard(
                        id = viewEvent.product.id,
                        pageType = AnalyticsInfoPages.WAIT_LIST,
                        index = state.productPairs.findProductIndex(viewEvent.product),
                        indexType = viewEvent.product.indexType
                    )
                )
            }

            is WaitListScreenEvent.SubscribeClick -> {
                // On success the returned flag becomes the product's new subscription state in the
                // list; on failure nothing changes on screen.
                val product = viewEvent.product
                viewModelScope.launch {
                    val index = state.productPairs.findProductIndex(product)
                    subscribeUseCase(
                        SubscribeProductParams(
                            index = index,
                            page = AnalyticsInfoPages.WAIT_LIST,
                            productId = product.id
                        )
                    ).onSuccess {
                        paginationSource.updateItems(
                            updateSubscriptionState(
                                it,
                                product.id,
                                state.productPairs
                            )
                        )
                    }
                }
            }

            is WaitListScreenEvent.ToggleFavoriteClick -> {
                // isToggleEnabled chooses the request: true adds the product to favorites, false
                // removes it. Both branches refresh the same product through updateFavoriteState.
                if (viewEvent.isToggleEnabled) {
                    viewModelScope.launch {
                        val index = state.productPairs.findProductIndex(viewEvent.product)
                        addToFavoritesUseCase(
                            AddProductToFavoriteParams(
                                index = index,
                                page = AnalyticsInfoPages.WAIT_LIST,
                                productId = viewEvent.product.id,
                                availableCount = viewEvent.product.itemsCount
                            )
                        ).onSuccess {
                            paginationSource.updateItems(
                                updateFavoriteState(
                                    it,
                                    viewEvent.product.id,
                                    state.productPairs
                                )
                            )

                        }
                    }
                } else {
                    viewModelScope.launch {
                        val index = state.productPairs.findProductIndex(viewEvent.product)
                        deleteFromFavoritesUseCase(
                            DeleteProductFromFavoriteParams(
                                index = index,
                                page = AnalyticsInfoPages.WAIT_LIST,
                                productId = viewEvent.product.id,
                                availableCount = viewEvent.product.itemsCount
                            )
                        ).onSuccess {
                            // The delete use case reports success as true, which means the product
                            // is no longer a favorite, so the value is inverted: true becomes a
                            // favorite state of false.
                            paginationSource.updateItems(
                                updateFavoriteState(
                                    !it,
                                    viewEvent.product.id,
                                    state.productPairs
                                )
                            )
                        }
                    }
                }
            }

            is WaitListScreenEvent.UnsubscribeClick -> {
                val product = viewEvent.product
                viewModelScope.launch {
                    val index = state.productPairs.findProductIndex(product)
                    // As with removing a favorite, true here means the product is now
                    // unsubscribed, so it.not() passes false as the subscription state.
                    unsubscribeUseCase(
                        UnsubscribeProductParams(
                            index = index,
                            page = AnalyticsInfoPages.WAIT_LIST,
                            productId = product.id
                        )
                    ).onSuccess {
                        paginationSource.updateItems(
                            updateSubscriptionState(
                                it.not(),
                                product.id,
                                state.productPairs
                            )
                        )
                    }
                }
            }

            WaitListScreenEvent.OnStart -> {
                // Cancelling first means a second OnStart without an OnStop does not leave an
                // earlier check running alongside the new one.
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    // The string is the identifier of this screen handed to the questionnaire
                    // check; the check's own outcome is handled inside the delegate.
                    questionnaireChecker.checkActiveQuestionnaire("user-waiting-list")
                }
            }

            WaitListScreenEvent.OnStop -> {
                // The job reference is kept after cancel; the next OnStart cancels it again, which
                // has no effect on a finished or cancelled job.
                startJob?.cancel()
            }

            is WaitListScreenEvent.OnMediaSelected -> {
                val content = viewEvent.content
                viewModelScope.launch {
                    // Only reports that an advertising media item was shown; the Result is ignored
                    // and state is not touched.
                    showAdvMediaUseCase(
                        ShowAdvMediaAnalyticsParams(
                            media = content,
                            pageType = AnalyticsInfoPages.WAIT_LIST
                        )
                    )
                }
            }
        }
    }

    /**
     * Page numbers start at 0 and each request asks for 30 items. A failed request is not
     * rethrown: getOrNull turns it into null, and the page comes back empty with totalItems 0.
     */
    private suspend fun onRequestWaitListProduct(pageNumber: Int): PagingResult<MainProductModel> {
        val productsResult = subscriptionRepository.setGoodSubscription(
            pageNumber = pageNumber,
            pageSize = 30
        )

        val productList = productsResult.getOrNull()

        // The screen-show event is sent only with the first page, carrying the total count, or 0
        // when the request failed.
        if (pageNumber == 0) {
            Analytics.sendEvent(
                EVENT_TYPE.ECOMM_SHOW_SCREEN_WAIT_LIST,
                mapOf("size" to (productList?.totalCount ?: 0))
            )
        }
        // Integer division by the same page size of 30 used above, so both numbers must change
        // together. With 65 items this gives 2, matching pages 0, 1 and 2 holding 30, 30 and 5
        // items.
        val lastPageNumber = (productList?.totalCount ?: 0) / 30

        // Items are mapped from the response entries in their original order; a missing result
        // list yields an empty page.
        return PagingResult(
            totalItems = productList?.totalCount ?: 0,
            items = (productList?.result?.map { it.toMainProductModel() }
                ?: emptyList()),
            pageCount = lastPageNumber
        )
    }
}
