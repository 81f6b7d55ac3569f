/*
 * Drives the state of a screen about the user's vitamins. Each login-flag emission triggers a
 * reload. The reload fetches the top and footer banners, the vitamin balance and wipe date, the
 * waiting vitamins, the first log page and a list of dopVits products in parallel, then publishes
 * them in one state update. The log is paged by a PaginationSource whose three callbacks set the
 * loading flag, fetch a page and write the page items into state. Screen events arrive through
 * onViewEvent, which navigates, sends analytics, loads more log pages, or runs cart and
 * subscription use cases whose results patch goodsWithDopVits.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.domain.vitamins.UserVitaminLogModel
import ru.renrevia.domain.vitamins.toUserVitaminLogModel
import ru.renrevia.domain.vitamins.toWaitingVitaminsModel
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenAction
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsViewState
import ru.renrevia.utils.buildConfig.updateSubscriptions
import ru.renrevia.utils.indexOfItem
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.updateCartItems
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a default MyVitaminsViewState. The questionnaire interface is implemented by
 * delegating to a fresh QuestionnaireCheckerDelegate, which supplies checkActiveQuestionnaire for
 * OnStart.
 */
class MyVitaminsViewModel : BaseSharedViewModel<MyVitaminsViewState, MyVitaminsScreenAction, MyVitaminsScreenEvent>(MyVitaminsViewState()),
    IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Repositories and use cases are resolved from the Inject container when the view model is
     * constructed.
     */
    private val vitaminsRepository: IVitaminsRepository = Inject.instance()

    private val bannerRepository: IBannerRepository = Inject.instance()

    private val productRepository: IProductRepository = Inject.instance()

    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.instance()

    private val subscribeUseCase: UseCase<SubscribeProductParams, Result<Boolean>> = Inject.instance()

    private val unsubscribeUseCase: UseCase<UnsubscribeProductParams, Result<Boolean>> = Inject.instance()

    private val showAdvMediaUseCase: UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> = Inject.instance()

    /**
     * Assigned in init rather than inline so the callbacks can reference this instance's member
     * functions.
     */
    private val paginationSource: PaginationSource<UserVitaminLogModel>

    /**
     * Holds the running questionnaire check so OnStart can replace it and OnStop can cancel it.
     */
    private var startJob: Job? = null

    init {
        // The first callback marks more log items as loading, the second fetches a page, and the
        // third stores it. This must be assigned before the launch below, because the collector
        // can call loadInfo, and loadInfo calls paginationSource.reset().
        paginationSource = PaginationSource(
            { setState(state.value.copy(isLoadingMore = true)) },
            ::onRequestVitsLog,
            ::onVitsLogSuccess
        )

        viewModelScope.launch {
            // Every emitted login value triggers a full reload. The collection lasts as long as
            // viewModelScope.
            GlobalDataContext.isUserLoggedIn.collect { loadInfo(it) }
        }
    }

    /**
     * Requests a page of 15 log entries. A failed request becomes null, which yields total 0, an
     * empty list and 0 for the third field. The third value is the total divided by 30 with
     * integer division, so a total of 95 gives 3.
     */
    private suspend fun onRequestVitsLog(pageNumber: Int): PagingResult<UserVitaminLogModel> {
        val result = vitaminsRepository.getVitaminsPage(pageNumber, 15).getOrNull()
        val totalVits = result?.total ?: 0
        val totalCount: Int = totalVits / 30
        val list = result?.items?.map { it.toUserVitaminLogModel() } ?: listOf()
        return PagingResult(
            totalVits,
            list,
            totalCount
        )
    }

    /**
     * Replaces vitsLog with the items of the page result, records whether pagination reached its
     * end, and clears the loading-more flag set by the first pagination callback.
     */
    private fun onVitsLogSuccess(result: PagingResult<UserVitaminLogModel>) {
        state.value.copy(
            vitsLog = result.items,
            isVitsPaginationEnd = result.isEnd,
            isLoadingMore = false
        ).let {
            setState(it)
        }
    }

    /**
     * Resets pagination before launching so the log load inside starts over. It then starts six
     * requests concurrently and waits for all of them before a single state update. Failed Results
     * fall back to 0, null or empty lists. Banners are stored as returned.
     */
    fun loadInfo(isLoggedIn: Boolean) {
        setState(state.value.copy(isLoading = true))
        paginationSource.reset()
        viewModelScope.launch {

            val bannersTopDef = async { bannerRepository.getBanners(BannerTypeParam.UserVitsRoot, null) }

            val bannersBottomDef = async { bannerRepository.getBanners(BannerTypeParam.UserVitsFooter, null) }

            val vitsInfoDef = async { vitaminsRepository.getVitaminsCategories() }

            val waitingVitsDef =
                async { vitaminsRepository.getVitamins() }

            val vitsLogDef = async { paginationSource.loadNext() }

            val dopVitsDef =
                async { productRepository.getDopVitsProducts(page = 0, size = 10, isAvailableOnly = false) }

            // The returned value is discarded. The log reaches state through onVitsLogSuccess, and
            // this await only ensures that update happens before the final copy.
            vitsLogDef.await()

            val bannersTop = bannersTopDef.await()

            val bannersBottom = bannersBottomDef.await()

            val vitsInfo = vitsInfoDef.await().getOrNull()

            val waitingVits = waitingVitsDef.await().getOrNull()

            val dopVits = dopVitsDef.await().getOrNull()


            // state.value is read only now, so the log fields written by onVitsLogSuccess survive
            // in this copy. Clearing isRefreshing here ends the spinner started by OnRefresh.
            setState(
                state.value.copy(
                    isLoading = false,
                    isRefreshing = false,
                    topBanners = bannersTop,
                    isLoggedIn = isLoggedIn,
                    vitsAmount = vitsInfo?.amount ?: 0,
                    wipeDate = vitsInfo?.wipeDate,
                    waitingVitamins = waitingVits?.map { it.toWaitingVitaminsModel() } ?: listOf(),
                    footerBanners = bannersBottom,
                    goodsWithDopVits = dopVits?.result?.map { it.toShortProductModel() } ?: listOf()
                )
            )
        }
    }

    /**
     * Maps each screen event to navigation, analytics or a coroutine in viewModelScope. Every
     * branch returns immediately.
     */
    override fun onViewEvent(viewEvent: MyVitaminsScreenEvent) {
        when (viewEvent) {
            MyVitaminsScreenEvent.ShowHowToGetVitsNow -> CommonNavigator.navigate(Route.HowGetVitsNow)
            MyVitaminsScreenEvent.OpenInfoAboutLoyaltyProgram -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
            MyVitaminsScreenEvent.HowToGetMoreDiscounts -> CommonNavigator.navigate(Route.Discounts)
            is MyVitaminsScreenEvent.OnOrderClick -> {
                // An empty order id is ignored rather than opening an order screen with no id.
                if (viewEvent.orderId.isNotEmpty()) {
                    CommonNavigator.navigate(Route.DetailOrderInfo(viewEvent.orderId))
                }
            }
            is MyVitaminsScreenEvent.SelectProductClick -> openProductCard(viewEvent.model)
            MyVitaminsScreenEvent.OpenActionsList -> CommonNavigator.navigate(Route.ActionsList)

            MyVitaminsScreenEvent.OpenAllGoodsWithDopVits -> CommonNavigator.navigate(Route.GoodsDopVits)

            MyVitaminsScreenEvent.OnStart -> {
                // Cancelling first keeps at most one questionnaire check running when OnStart
                // repeats.
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    // Checks for an active questionnaire under the "vitamins" key.
                    checkActiveQuestionnaire("vitamins")
                }
            }
            MyVitaminsScreenEvent.AuthClick -> {
                CommonNavigator.navigate(Route.AuthPhone)
            }
            MyVitaminsScreenEvent.GoToCart -> {
                CommonNavigator.navigate(Route.Cart)
            }
            MyVitaminsScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            MyVitaminsScreenEvent.InviteFriendBannerClick -> {
                Analytics.sendEvent(
                    EVENT_TYPE.CLICK_BANNER,
                    mapOf(
                        "page" to AnalyticsInfoPages.USER_VITS_ROOT,
                        "placeType" to "ReferralBanner"
                    )
                )
                CommonNavigator.navigate(Route.InviteFriends)
            }
            // Loading further pages is left to PaginationSource. Its callbacks update the log
            // state.
            MyVitaminsScreenEvent.LoadNextVitsInfo -> {
                viewModelScope.launch {
                    paginationSource.loadNext()
                }
            }
            MyVitaminsScreenEvent.OnStop -> {
                // Stops the questionnaire check and clears isLoadingMore so the list does not keep
                // showing a loader after the screen stops.
                startJob?.cancel()
                setState(state.value.copy(isLoadingMore = false))
            }
            MyVitaminsScreenEvent.OnRefresh -> {
                // The refreshing flag is set before the reload, and loadInfo clears it after all
                // requests finish. The current login state is read directly, not taken from the
                // flow.
                setState(state.value.copy(isRefreshing = true))
                loadInfo(GlobalDataContext.isLoggedIn())
            }
            is MyVitaminsScreenEvent.OnAdvInfoClick ->
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        viewEvent.advInfo.advertiser.orEmpty(),
                        viewEvent.advInfo.token.orEmpty(),
                        null
                    )
                )
            is MyVitaminsScreenEvent.OnMediaSelected -> {
                // Reports the shown media content for analytics. The result is not used.
                viewModelScope.launch {
                    showAdvMediaUseCase(
                        ShowAdvMediaAnalyticsParams(
                            viewEvent.content,
                            AnalyticsInfoPages.USER_VITS_ROOT,
                            "/Search/AllItems"
                        )
                    )
                }
            }
            is MyVitaminsScreenEvent.OnProductClick -> openProductCard(viewEvent.model)
            is MyVitaminsScreenEvent.AddToCartClick -> {
                // items and index come from the list at click time. On success the cart response
                // patches that snapshot via updateCartItems. A failed Result skips map and leaves
                // state unchanged.
                viewModelScope.launch {
                    val items = state.value.goodsWithDopVits
                    val index = items.indexOfItem(viewEvent.product)
                    addToCartUseCase(
                        AddProductToCartParams(
                            viewEvent.product.toAddToCartProductInfo(),
                            page = AnalyticsInfoPages.USER_VITS_ROOT,
                            listName = "/Search/AllItems",
                            index = index
                        )
                    ).map {
                        setState(
                            state.value.copy(
                                goodsWithDopVits = it.updateCartItems(items)
                            )
                        )
                    }
                }
            }

            is MyVitaminsScreenEvent.SubscribeClick -> {
                // On success the returned Boolean and the product id are passed to
                // updateSubscriptions, which rebuilds the list from the snapshot taken here.
                viewModelScope.launch {
                    val items = state.value.goodsWithDopVits
                    val index = items.indexOfItem(viewEvent.product)
                    subscribeUseCase(
                        SubscribeProductParams(
                            index = index,
                            eventSource = 8,
                            productId = viewEvent.product.id,
                            listName = "/Search/AllItems",
                            page = AnalyticsInfoPages.USER_VITS_ROOT
                        )
                    ).map {
                        setState(
                            state.value.copy(
                                goodsWithDopVits = updateSubscriptions(
                                    it,
                                    viewEvent.product.id,
                                    items
                                )
                            )
                        )
                    }
                }
            }

            is MyVitaminsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val items = state.value.goodsWithDopVits
                    val index = items.indexOfItem(viewEvent.product)
                    // Arguments are positional here and follow the same index, source, product id,
                    // list name and page values as the subscribe call, plus a null field.
                    unsubscribeUseCase(
                        UnsubscribeProductParams(
                            index,
                            8,
                            viewEvent.product.id,
                            null,
                            "/Search/AllItems",
                            AnalyticsInfoPages.USER_VITS_ROOT
                        )
                    ).map {
                        // The success flag is negated before reaching updateSubscriptions, whereas
                        // SubscribeClick passes it unchanged.
                        setState(
                            state.value.copy(
                                goodsWithDopVits = updateSubscriptions(
                                    !it,
                                    viewEvent.product.id,
                                    items
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Used for both SelectProductClick and OnProductClick. The index is always looked up in
     * goodsWithDopVits, so a product absent from that list gets 0. A null model makes the !! below
     * throw, so callers must pass a product.
     */
    fun openProductCard(model: ShortProductModel?) {
        // Position in the list is 1-based; 0 when the product is not found
        val index = state.value.goodsWithDopVits.withIndex()
            .firstOrNull { it.value is ShortProductModel && it.value == model }
            ?.index?.plus(1) ?: 0
        // The route carries the product id, the analytics page and list name, the computed
        // position and the model's own indexType.
        CommonNavigator.navigate(
            Route.ProductCard(
                model!!.id,
                AnalyticsInfoPages.USER_VITS_ROOT,
                listName = "/Search/AllItems",
                index = index,
                indexType = model.indexType
            )
        )

    }
}
