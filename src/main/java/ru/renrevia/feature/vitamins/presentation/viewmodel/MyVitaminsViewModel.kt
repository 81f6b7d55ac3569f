/*
 * Drives the "my vitamins" screen: the view model loads the vitamin balance, the vitamins awaiting
 * credit, the paged vitamin log, two banner sets and a short list of products, then turns screen
 * events into navigation, cart, unsubscribe and analytics calls. Loading starts from the
 * login-state flow and again on refresh. Each reload resets the log pagination before fetching.
 * The log is fetched page by page through a PaginationSource, whose callbacks write the loading
 * flag and the fetched items straight into the shared view state.
 */
package ru.renrevia.feature.vitamins.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.BannerClicked
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenAction
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsViewState
import ru.renrevia.feature.vitamins.domain.model.UserVitaminLogModel
import ru.renrevia.feature.vitamins.domain.model.WaitingVitaminsModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Every result is written by copying state.value, so each update keeps all fields it does not
 * name.
 */
class MyVitaminsViewModel(
    private val vitaminsRepository: IVitaminsRepository,
    private val bannerRepository: IBannerRepository,
    private val productRepository: IProductRepository,
    private val addToCartUseCase: AddProductToCartUseCase,
    subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<MyVitaminsViewState, MyVitaminsScreenAction, MyVitaminsScreenEvent>(MyVitaminsViewState()) {

    /**
     * The first lambda sets moreVitsLoading, onRequestVitsLog fetches one page, and
     * onVitsLogSuccess writes the page result into state.
     */
    private val paginationSource = PaginationSource(
        { isLoading: Boolean -> state.value = state.value.copy(moreVitsLoading = isLoading) },
        this::onRequestVitsLog,
        this::onVitsLogSuccess
    )

    init {
        // This collection lasts as long as viewModelScope, so every emission of the login flow,
        // including the first, triggers a full reload with that login value.
        viewModelScope.launch {
            GlobalDataContext.isUserLoggedInFlow.collect {
                loadInfo(it)
            }
        }
    }

    /**
     * Sets isLoading at once, then runs six requests in parallel and publishes all results in one
     * state copy, so the screen never shows a partly updated set. Failed requests fall back to 0,
     * null or empty lists.
     */
    fun loadInfo(isLoggedIn: Boolean) {
        state.value = state.value.copy(isLoading = true)
        // Reset happens before the new first page is requested, so a reload after login or refresh
        // starts the log from its beginning.
        paginationSource.reset()
        viewModelScope.launch {
            val topBannersDef = async { bannerRepository.getPosters(BannerTypeParam.UserVitsRoot, null) }
            val footerBannersDef = async { bannerRepository.getPosters(BannerTypeParam.UserVitsFooter, null) }
            val vitsDef = async { vitaminsRepository.getVitBalanceDetails() }
            val waitingVitsDef = async { vitaminsRepository.getWaitingVitamins() }
            val vitsLogDef = async { paginationSource.loadNextItems() }
            val goodsWithDopVitsDef = async {
                productRepository.getProducts(
                    page = 0,
                    count = 10,
                    onlyWithVitamins = true
                )
            }
            // The log's own result is not used here, because onVitsLogSuccess has already written
            // it to state. Awaiting it only makes isLoading stay true until the first log page is
            // in.
            vitsLogDef.await()
            val topBanners = topBannersDef.await()
            val footerBanners = footerBannersDef.await()
            val vitsInfo = vitsDef.await()
            val waitingVits = waitingVitsDef.await()
            val goodsWithDopVits = goodsWithDopVitsDef.await()
            // isRefreshing is also cleared here, which ends a pull-to-refresh started by
            // OnRefresh.
            state.value = state.value.copy(
                isLoading = false,
                isRefreshing = false,
                topBanners = topBanners,
                isLoggedIn = isLoggedIn,
                vitsAmount = vitsInfo.getOrNull()?.vitBalance ?: 0,
                wipeDate = vitsInfo.getOrNull()?.wipeBorder,
                waitingVitamins = waitingVits.getOrNull()?.map {
                    // A missing order number becomes an empty string, and OnOrderClick ignores
                    // empty ids, so such rows do not navigate.
                    WaitingVitaminsModel(
                        it.vitaminsToBeCredited ?: 0,
                        it.orderNum ?: "",
                        it.plannedVitaminsCredited
                    )
                } ?: emptyList(),
                footerBanners = footerBanners,
                goodsWithDopVits = goodsWithDopVits.getOrNull()?.result?.map { it.toShortProductModel() }
                    ?: emptyList()
            )
        }
    }

    /**
     * Most events only navigate. Those that call use cases launch in viewModelScope and change
     * state only when the call succeeds.
     */
    override fun onEvent(event: MyVitaminsScreenEvent) {
        when (event) {
            MyVitaminsScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            MyVitaminsScreenEvent.AuthClick -> CommonNavigator.navigate(Route.AuthPhone)
            MyVitaminsScreenEvent.ShowHowToGetVitsNow -> CommonNavigator.navigate(Route.HowGetVitsNow)
            MyVitaminsScreenEvent.HowToGetMoreDiscounts -> CommonNavigator.navigate(Route.Discounts)
            MyVitaminsScreenEvent.OpenInfoAboutLoyaltyProgram -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
            is MyVitaminsScreenEvent.OnOrderClick -> {
                // Empty ids come from null order ids mapped to "" when loading, and they lead
                // nowhere.
                if (event.orderId.isNotEmpty()) {
                    CommonNavigator.navigate(Route.DetailOrderInfo(event.orderId))
                }
            }

            is MyVitaminsScreenEvent.AddToCartClick -> {
                viewModelScope.launch {
                    val products = state.value.goodsWithDopVits
                    // The product's position in the current list is sent to analytics. The cart
                    // result is applied to the list held when the request finishes.
                    val prodIndex = products.getElementIndex(event.product)
                    val res = addToCartUseCase(
                        AddProductToCartParams(
                            product = event.product.toAddToCartProductInfo(),
                            index = prodIndex,
                            page = AnalyticsInfoPages.USER_VITS_ROOT,
                            placeType = "/Search/AllItems"
                        )
                    )
                    if (res.isSuccess) {
                        // Reads the list again after the suspend call, so changes made while the
                        // request ran are kept. A null result leaves the list as it is.
                        val currentProducts = state.value.goodsWithDopVits
                        state.value = state.value.copy(
                            goodsWithDopVits = res.getOrThrow()?.applyCartItemStates(currentProducts) ?: currentProducts
                        )
                    }
                }
            }

            is MyVitaminsScreenEvent.UnsubscribeClick -> {
                viewModelScope.launch {
                    val productId = event.product.id
                    val products = state.value.goodsWithDopVits
                    // Unlike the cart case, the new favourite state is applied to the list
                    // captured before the request.
                    val prodIndex = products.getElementIndex(event.product)
                    val res = unsubscribeProductUseCase(
                        UnsubscribeProductParams(
                            productId,
                            prodIndex,
                            AnalyticsInfoPages.USER_VITS_ROOT,
                            "/Search/AllItems"
                        )
                    )
                    // The returned flag is negated before it is passed as the product's new state.
                    // A failed call leaves the list unchanged.
                    if (res.isSuccess) {
                        state.value = state.value.copy(
                            goodsWithDopVits = updateShortProductsFavState(
                                productId,
                                products,
                                !res.getOrThrow()
                            )
                        )
                    }
                }
            }

            MyVitaminsScreenEvent.GoToCart -> CommonNavigator.navigate(Route.Cart)

            is MyVitaminsScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    // Reports that an ad media item was shown. The result is not used.
                    sendShowAdvMediaAnalyticsUseCase(
                        ShowAdvMediaAnalyticsParams(
                            event.media,
                            AnalyticsInfoPages.USER_VITS_ROOT,
                            "/Search/AllItems"
                        )
                    )
                }
            }

            is MyVitaminsScreenEvent.OnAdvInfoClick -> {
                // A null advertiser or token is passed on as an empty string.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        event.advInfo.advertiser ?: "",
                        event.advInfo.token ?: "",
                        null
                    )
                )
            }

            // Clearing moreVitsLoading keeps the log's loading indicator from staying set while
            // the screen is stopped.
            MyVitaminsScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
                state.value = state.value.copy(moreVitsLoading = false)
            }

            // The check runs in viewModelScope, so its work is tied to this view model's lifetime.
            MyVitaminsScreenEvent.OnStart -> {
                questionnaireCheckService.checkQuestionnaire(
                    "vitamins",
                    viewModelScope
                )
            }

            // isRefreshing is set first, and loadInfo clears it when its single final state copy
            // is written.
            MyVitaminsScreenEvent.OnRefresh -> {
                state.value = state.value.copy(isRefreshing = true)
                loadInfo(GlobalDataContext.isLoggedIn())
            }

            MyVitaminsScreenEvent.LoadNextVitsInfo -> {
                // The page result reaches state only through the PaginationSource callbacks.
                viewModelScope.launch {
                    paginationSource.loadNextItems()
                }
            }

            MyVitaminsScreenEvent.InviteFriendBannerClick -> {
                // The click is tracked before navigating.
                Analytics.track(
                    BannerClicked(
                        null,
                        AnalyticsInfoPages.USER_VITS_ROOT,
                        null,
                        "ReferralBanner"
                    )
                )
                CommonNavigator.navigate(Route.InviteFriends)
            }

            MyVitaminsScreenEvent.OpenActionsList -> CommonNavigator.navigate(Route.ActionsList)
            is MyVitaminsScreenEvent.OnProductClick -> openProductCard(event.product)
            is MyVitaminsScreenEvent.SelectProductClick -> openProductCard(event.product)
            MyVitaminsScreenEvent.OpenAllGoodsWithDopVits -> CommonNavigator.navigate(Route.GoodsDopVits)
            is MyVitaminsScreenEvent.SubscribeClick -> {
                viewModelScope.launch {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * The index sent with the route is the product's 1-based position in goodsWithDopVits, or 0
     * when it is not in the list. For example, the third item is found at index 2 and is sent as
     * 3.
     */
    private fun openProductCard(product: ShortProductModel?) {
        val prodIndex = state.value.goodsWithDopVits.withIndex().find {
            it.value is ShortProductModel && it.value == product
        }?.index?.plus(1) ?: 0
        CommonNavigator.navigate(
            Route.ProductCard(
                product!!.id,
                pageType = AnalyticsInfoPages.USER_VITS_ROOT,
                placeType = "/Search/AllItems",
                index = prodIndex,
                indexType = product.indexType
            )
        )
    }

    /**
     * Requests 15 entries for the given page and maps each entry field by field, turning nulls
     * into "" or 0. Date and time are two formats of the same eventTime, and either one becomes ""
     * when formatDate returns null.
     */
    private suspend fun onRequestVitsLog(currentPage: Int): PagingResult<UserVitaminLogModel> {
        val result =
            vitaminsRepository.getVitaminsLog(currentPage, 15, null, null)
        return PagingResult(
            result.getOrNull()?.totalCount ?: 0,
            result.getOrNull()?.data?.map {
                UserVitaminLogModel(
                    dateTime = it.eventTime ?: "",
                    date = it.eventTime.formatDate("dd.MM.yyyy") ?: "",
                    time = it.eventTime.formatDate("HH:mm") ?: "",
                    description = it.description?.collapseSpaces() ?: "",
                    vitsChange = it.value ?: 0,
                    orderId = it.orderId ?: ""
                )
            } ?: emptyList(),
            (result.getOrNull()?.totalCount ?: 0) / 30
        )
    }

    /**
     * vitsLog is replaced with result.items as given, not appended to. moreVitsLoading is cleared
     * here as well as through the loading callback.
     */
    private fun onVitsLogSuccess(result: PagingResult<UserVitaminLogModel>) {
        state.value = state.value.copy(
            vitsLog = result.items,
            isVitsPaginationEnd = result.endReached,
            moreVitsLoading = false
        )
    }
}
