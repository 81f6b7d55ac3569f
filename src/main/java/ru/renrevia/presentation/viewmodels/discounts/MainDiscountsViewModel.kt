/*
 * Drives the discounts screen. It turns screen events into navigation, analytics, data loads and
 * per-product cart or subscription calls, and publishes the results as copies of one immutable
 * view state. Every state change reads the latest state through getState, builds a modified copy
 * and passes it to updateViewState, so each helper works on whatever state was current when it
 * ran. The three horizontal product lists are addressed by a list type, and the loading and
 * quantity helpers rewrite only the matching products in the matching list. OnStart runs a group
 * of collectors under one job that OnStop or the next OnStart cancels, while OnInit and OnRefresh
 * start a one-off load.
 */
package ru.renrevia.presentation.viewmodels.discounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.ResultWrapper
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.discounts.IDiscountsRepository
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsScreenAction
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerSignal
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.domain.usecases.LoadDataUseCase
import ru.renrevia.domain.usecases.SubscribeUseCase
import ru.renrevia.domain.usecases.UnsubscribeUseCase
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state is a default MainDiscountsViewState. Questionnaire checking is delegated to
 * QuestionnaireCheckerDelegate, which supplies the questionnaireCheckerSignalStateFlow that
 * onStart collects.
 */
class MainDiscountsViewModel :
    BaseSharedViewModel<MainDiscountsViewState, MainDiscountsScreenAction, MainDiscountsScreenEvent>(
        MainDiscountsViewState()
    ), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate()  {

    /**
     * Each dependency is resolved once through Inject when the view model is constructed, and it
     * is kept for the view model's lifetime.
     */
    private val discountsRepository: IDiscountsRepository = Inject.instance()
    private val productRepository: IProductRepository = Inject.instance()
    private val bannerRepository: IBannerRepository = Inject.instance()
    private val addToCartUseCase: UseCase = Inject.instance()
    private val searchManager: ISearchVoiceAndBarcodeManager = Inject.instance()
    private val subscribeUseCase: UseCase = Inject.instance()
    private val unsubscribeUseCase: UseCase = Inject.instance()
    private val mediaUseCase: UseCase = Inject.instance()
    private val profileRepository: IProfileRepository = Inject.instance()
    private val loadDataUseCase: UseCase = Inject.instance()

    /**
     * Holds the job that runs the onStart collectors. It is null until the first OnStart.
     * Cancelling it stops every collector at once, because they are all children of the
     * coroutineScope inside onStart.
     */
    private var loadJob: Job? = null

    /**
     * This is the single entry point for screen events. Suspending work is launched in
     * viewModelScope, so it is cancelled when the view model is cleared. Navigation and analytics
     * run directly on the calling thread.
     */
    override fun onViewEvent(viewEvent: MainDiscountsScreenEvent) {
        when (viewEvent) {
            MainDiscountsScreenEvent.OnInit -> {
                // This job is not stored in loadJob, so OnStop does not cancel it. Only the
                // clearing of viewModelScope stops it.
                viewModelScope.launch {
                    loadData()
                }
            }

            MainDiscountsScreenEvent.OnResume -> {
                // Only analytics runs here, so each resume sends exactly one screen-show event and
                // reloads nothing.
                Analytics.sendEvent(
                    eventType = EVENT_TYPE.ECOMM_SHOW_SCREEN_SALES,
                    addParams = null
                )
            }

            MainDiscountsScreenEvent.OpenSearchHistory -> {
                // The analytics URL of the discounts page is passed along so the search screen can
                // report where the user came from.
                CommonNavigator.navigate(
                    Route.SearchHistory(
                        copyRoute = null,
                        fromMainPage = true,
                        url = AnalyticsInfoFactory.getUrl(
                            Route.Discounts.analyticsPage
                        )
                    )
                )
            }

            MainDiscountsScreenEvent.OpenBarcodeScanner -> {
                // A null scan result leaves the screen unchanged. Otherwise the scanned barcode
                // value becomes the catalog search text.
                searchManager.openBarcodeScanner(
                    callback = { barCodeResult ->
                        if (barCodeResult != null) {
                            CommonNavigator.navigate(
                                route = Route.SearchCatalog(searchText = barCodeResult.barcode.value),
                            )
                        }
                    }
                )
            }

            MainDiscountsScreenEvent.OpenSpeechRecognizer -> {
                // This works like the barcode branch: null text does nothing, and recognised
                // speech is used as the search text.
                searchManager.openSpeechRecognizer(
                    callback = { text ->
                        if (text != null) {
                            CommonNavigator.navigate(
                                route = Route.SearchCatalog(searchText = text),
                            )
                        }
                    }
                )
            }

            MainDiscountsScreenEvent.AllGoodsWithDiscountClick -> {
                CommonNavigator.navigate(Route.GoodsWithDiscount)
            }

            MainDiscountsScreenEvent.AllDopVitsGoodsClick -> {
                CommonNavigator.navigate(Route.GoodsDopVits)
            }

            MainDiscountsScreenEvent.AllActionsClick -> {
                CommonNavigator.navigate(Route.ActionsList)
            }

            MainDiscountsScreenEvent.OpenCart -> {
                CommonNavigator.navigate(Route.Cart)
            }

            is MainDiscountsScreenEvent.OpenAction -> {
                CommonNavigator.navigate(Route.ActionDetail(viewEvent.model.url))
            }

            is MainDiscountsScreenEvent.ShowAdvDialog -> {
                // Nothing happens when the state has no adv model. The banner's title is passed as
                // advertiser and its subTitle as token.
                viewEvent.model.advModel?.let { advInfo ->
                    CommonNavigator.navigate(
                        route = Route.AdvInfo(
                            advertiser = advInfo.title,
                            token = advInfo.subTitle,
                            dialogCloseUrl = null,
                        )
                    )
                }
            }

            is MainDiscountsScreenEvent.AddProductToCard -> {
                viewModelScope.launch {
                    addProductToCart(viewEvent.type, viewEvent.model)
                }
            }

            is MainDiscountsScreenEvent.OpenProductCard -> {
                // 1-based position in its list, 0 when the product is not found
                val index = getState().getListByType(viewEvent.type)
                    .indexOfFirst { it is ShortProductModel && it == viewEvent.model } + 1
                // This branch and SelectProductClick build the same route with the same analytics
                // parameters.
                CommonNavigator.navigate(
                    route = Route.ProductCard(
                        id = viewEvent.model.id,
                        pageType = AnalyticsInfoPages.MAIN_DISCOUNTS,
                        pageTypeAddParam = "/Search/AllItems",
                        index = index,
                        indexType = viewEvent.model.indexType
                    )
                )
            }

            is MainDiscountsScreenEvent.SelectProductClick -> {
                // Matching uses equality of the whole model, not just its id. A model that differs
                // from the stored one in any field, such as isLoading or minimalQuantity,
                // therefore gives index 0.
                val index = getState().getListByType(viewEvent.type)
                    .indexOfFirst { it is ShortProductModel && it == viewEvent.model } + 1
                CommonNavigator.navigate(
                    route = Route.ProductCard(
                        id = viewEvent.model.id,
                        pageType = AnalyticsInfoPages.MAIN_DISCOUNTS,
                        pageTypeAddParam = "/Search/AllItems",
                        index = index,
                        indexType = viewEvent.model.indexType
                    )
                )
            }

            is MainDiscountsScreenEvent.SubscribeProductClick -> {
                viewModelScope.launch {
                    subscribeProduct(viewEvent.type, viewEvent.model)
                }
            }

            is MainDiscountsScreenEvent.UnsubscribeProductClick -> {
                viewModelScope.launch {
                    unsubscribeProduct(viewEvent.type, viewEvent.model)
                }
            }

            is MainDiscountsScreenEvent.OnMediaSelected -> {
                viewModelScope.launch {
                    onMediaSelected(viewEvent.content)
                }
            }

            is MainDiscountsScreenEvent.OnAdvInfoClick -> {
                // Null advertiser or token values become empty strings, so the route always
                // receives non-null text.
                CommonNavigator.navigate(
                    route = Route.AdvInfo(
                        advertiser = viewEvent.advInfo.advertiser.orEmpty(),
                        token = viewEvent.advInfo.token.orEmpty(),
                        dialogCloseUrl = null,
                    )
                )
            }

            MainDiscountsScreenEvent.InviteFriendBannerClick -> {
                // The click is reported before navigation, whether or not the user is logged in.
                Analytics.sendEvent(
                    eventType = EVENT_TYPE.CLICK_BANNER,
                    addParams = mapOf(
                        "page" to AnalyticsInfoPages.MAIN_DISCOUNTS,
                        "placeType" to "ReferralBanner",
                    )
                )

                // Logged-in users reach the invite screen, and everyone else sees the loyalty
                // program text.
                if (GlobalDataContext.isUserLoggedIn()) {
                    CommonNavigator.navigate(
                        route = Route.InviteFriends
                    )
                } else {
                    CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
                }
            }
            
            MainDiscountsScreenEvent.OpenMonthlyPromocode -> {
                CommonNavigator.navigate(Route.MonthlyPromocode)
            }

            MainDiscountsScreenEvent.OpenMyVits -> {
                CommonNavigator.navigate(Route.MyVitamins)
            }

            is MainDiscountsScreenEvent.OpenProgressiveDiscountProductCard -> {
                // An empty product id causes no navigation. Only the id is passed, so the other
                // ProductCard parameters keep their defaults.
                viewEvent.model.productId
                    .takeIf { it.isNotEmpty() }
                    ?.let { id ->
                        CommonNavigator.navigate(
                            route = Route.ProductCard(
                                id = id,
                            )
                        )
                    }
            }

            MainDiscountsScreenEvent.OpenAuthScreen -> {
                CommonNavigator.navigate(Route.AuthPhone)
            }

            MainDiscountsScreenEvent.AllCutPriceClick -> {
                CommonNavigator.navigate(Route.CutPrice)
            }

            MainDiscountsScreenEvent.OnStart -> {
                // The previous collectors are cancelled first, so repeated OnStart events never
                // leave two sets of collectors writing to the state.
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    this@MainDiscountsViewModel.onStart()
                }
            }

            MainDiscountsScreenEvent.OnStop -> {
                // The job reference is kept after cancelling, and cancelling a job that is already
                // cancelled has no effect. The collectors come back only on the next OnStart.
                loadJob?.cancel()
            }

            MainDiscountsScreenEvent.OnRefresh -> {
                // The loading and refresh flags are raised synchronously before the load is
                // launched, so the indicator shows at once. loadData clears both flags whatever
                // the outcome.
                updateViewState(
                    getState().copy(
                        isLoading = true,
                        isRefresh = true,
                    )
                )
                viewModelScope.launch {
                    loadData()
                }
            }
        }
    }

    /**
     * Asks the load use case to activate "SalesPage" with isFirstLoad false. This method writes
     * only isLoading, hasError and isRefresh, and leaves the product lists in the state as they
     * are.
     */
    private suspend fun loadData() {
        loadDataUseCase.invoke {
            it[LoadDataUseCase.Params.activateIds] = listOf("SalesPage")
            it[LoadDataUseCase.Params.isFirstLoad] = false
        }.let {
            // Hops to the main dispatcher before touching the state. The immediate variant runs
            // inline, without re-dispatching, when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                when (it) {
                    is ResultWrapper.Success -> {
                        updateViewState(
                            getState().copy(
                                isLoading = false,
                                hasError = false,
                                isRefresh = false,
                            )
                        )
                    }

                    is ResultWrapper.Error -> {
                        updateViewState(
                            getState().copy(
                                isLoading = false,
                                hasError = true,
                                isRefresh = false,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a list type to its product list. It serves the product-card index lookups, and the
     * companion's getListByType holds the same mapping for setLoadingState.
     */
    private fun MainDiscountsViewState.getListByType(type: MainDiscountsHorizontalListType) =
        when (type) {
            MainDiscountsHorizontalListType.DopVits -> dopVitsGoods
            MainDiscountsHorizontalListType.WithDiscount -> goodsWithDiscount
            MainDiscountsHorizontalListType.CutPrice -> cutPriceGoods
        }

    /**
     * Marks the product as loading and then adds one unit with the "/Discounts/AllItems"
     * parameter. On success, setQuantity stores the returned quantity and clears the loading flag.
     * On error, the flag is cleared and the message goes to the screen as a one-shot action.
     */
    private suspend fun addProductToCart(
        type: MainDiscountsHorizontalListType,
        model: ShortProductModel
    ) {
        // The flag is set before the suspending call so the item shows progress while the request
        // runs.
        setLoadingState(currentState = getState(), type = type, isLoading = true, productId = model.id)
        addToCartUseCase.invoke {
            it[AddProductToCartUseCase.Params.productId] = model.id
            it[AddProductToCartUseCase.Params.addParam] = "/Discounts/AllItems"
            it[AddProductToCartUseCase.Params.quantity] = 1
        }.let { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    // The success content is treated as the new quantity. For example, a content
                    // of 1 gives minimalQuantity 1, isSelected true and isLoading false in a
                    // single update.
                    setQuantity(type, model.id, response.content)
                }

                is ResultWrapper.Error -> {
                    // The state is read again here because other events may have replaced it while
                    // the call was suspended.
                    setLoadingState(currentState = getState(), type = type, isLoading = false, productId = model.id)
                    sendAction(
                        MainDiscountsScreenAction.SelectProductError(
                            response.messageToUser
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the current value of viewStates at the moment of the call. Helpers call it right
     * before copying rather than caching a state across suspension points.
     */
    private fun getState() = viewStates.value

    private fun setQuantity(
        type: MainDiscountsHorizontalListType, productId: String, quantity: Int,
    ) {
        // Only products whose id equals productId are rewritten, and all others are returned as
        // the same instances. If a list holds the same id twice, both entries are updated.
        val mapFun: (ShortProductModel) -> ShortProductModel = {
            if (it.id == productId) {
                it.copy(
                    minimalQuantity = quantity,
                    isLoading = false,
                    isSelected = true
                )
            } else {
                it
            }
        }
        val currentState = getState()
        // Only the list chosen by type is rebuilt, and the other two lists carry over unchanged in
        // the copy.
        val newState = when (type) {
            MainDiscountsHorizontalListType.DopVits -> {
                currentState.copy(
                    dopVitsGoods = currentState.dopVitsGoods.map(mapFun),
                )
            }

            MainDiscountsHorizontalListType.WithDiscount -> {
                currentState.copy(
                    goodsWithDiscount = currentState.goodsWithDiscount.map(mapFun),
                )
            }

            MainDiscountsHorizontalListType.CutPrice -> {
                currentState.copy(
                    cutPriceGoods = currentState.cutPriceGoods.map(mapFun),
                )
            }
        }
        updateViewState(newState)

    }

    /**
     * The loading flag goes on before the call and off after it, whatever the result. Only an
     * error is reported, and the product's isSelected and quantity are left as they were.
     */
    private suspend fun subscribeProduct(
        type: MainDiscountsHorizontalListType,
        model: ShortProductModel
    ) {
        setLoadingState(currentState = getState(), type = type, isLoading = true, productId = model.id)

        subscribeUseCase.invoke {
            it[SubscribeUseCase.Params.productId] = model.id
        }.let { response ->
            setLoadingState(currentState = getState(), type = type, isLoading = false, productId = model.id)

            // A successful response produces no action. The only visible effect is the cleared
            // loading flag.
            if (response is ResultWrapper.Error) {
                sendAction(
                    MainDiscountsScreenAction.SelectProductError(
                        response.messageToUser
                    )
                )
            }
        }
    }

    /**
     * Mirrors subscribeProduct: the loading flag wraps the call, and only an error produces an
     * action.
     */
    private suspend fun unsubscribeProduct(
        type: MainDiscountsHorizontalListType,
        model: ShortProductModel
    ) {
        setLoadingState(currentState = getState(), type = type, isLoading = true, productId = model.id)

        unsubscribeUseCase.invoke {
            it[UnsubscribeUseCase.Params.productId] = model.id
        }.let { response ->
            setLoadingState(currentState = getState(), type = type, isLoading = false, productId = model.id)

            if (response is ResultWrapper.Error) {
                sendAction(
                    MainDiscountsScreenAction.SelectProductError(
                        response.messageToUser
                    )
                )
            }
        }
    }

    /**
     * Works on the state passed in rather than reading it itself, so callers pass getState() fresh
     * each time. For example, with the list [A, B] and productId B, the result is [A, B with
     * isLoading true] in that list only.
     */
    private fun setLoadingState(
        currentState: MainDiscountsViewState,
        type: MainDiscountsHorizontalListType,
        isLoading: Boolean,
        productId: String
    ) {
        val changedGoods = getListByType(currentState, type).map { product ->
            if (product.id == productId) {
                product.copy(isLoading = isLoading)
            } else product
        }
        updateViewState(currentState.updateList(type, changedGoods))
    }

    /**
     * An image is shown in place, while a video is handed off as media to open. Neither case
     * changes the view state.
     */
    private fun onMediaSelected(content: ProductMediaContent) {
        when (content) {
            is ProductMediaContent.Image -> {
                sendAction(
                    MainDiscountsScreenAction.ShowImage(
                        url = content.url
                    )
                )
            }

            is ProductMediaContent.Video -> {
                sendAction(
                    MainDiscountsScreenAction.OpenMedia(
                        url = content.url
                    )
                )
            }
        }
    }

    /**
     * With collectLatest, a new signal cancels any unfinished handling of the previous one before
     * the new signal is handled.
     */
    private suspend fun Flow<QuestionnaireCheckerSignal>.onNeedAwaitQuestionnaire() {
        this.collectLatest { questionnaireCheckerSignal ->
            when (questionnaireCheckerSignal) {
                QuestionnaireCheckerSignal.ShowShouldUpdateQuestionnaireBanner -> {
                    updateViewState(getState().copy(showUpdateQuestionnaireBanner = true))
                }

                QuestionnaireCheckerSignal.HideShouldUpdateQuestionnaireBanner -> {
                    // The update is skipped when the banner is already hidden, so no identical
                    // state is published.
                    if (getState().showUpdateQuestionnaireBanner) {
                        updateViewState(getState().copy(showUpdateQuestionnaireBanner = false))
                    }
                }

                QuestionnaireCheckerSignal.OpenQuestionnaire -> {
                    CommonNavigator.navigate(route = Route.EditUserQuestionnaire)
                }

                QuestionnaireCheckerSignal.OpenQuestionnaireAfterPromocodeGiftAdvance -> {
                    CommonNavigator.navigate(route = Route.EditUserQuestionnaireForPromocodeGiftAdvance)
                }
            }
        }
    }

    private suspend fun onStart() {
        // coroutineScope suspends until all five children end, so onStart stays running, and
        // loadJob stays active, for as long as the collectors run. If one child fails, the scope
        // cancels the others.
        coroutineScope {
            this.launch {
                questionnaireCheckerSignalStateFlow.onNeedAwaitQuestionnaire()
            }

            this.launch {
                // Every discounts update event triggers a reload through colldect.
                discountsRepository.discountsUpdateEvents.colldect()
            }

            this.launch {
                // Every cart id update event triggers the same reload.
                productRepository.cartIdUpdateEvents.colldect()
            }

            this.launch {
                // Only positions 1 and 2 of the banner list are used. A null list leaves both
                // fields null, and a list of two banners sets bottomBottom to the second banner
                // and advModel to null.
                bannerRepository.getDiscountsBannerList().collectLatest { banners ->
                    val bottomBanner = banners?.getOrNull(1)
                    val advBanner = banners?.getOrNull(2)
                    updateViewState(
                        getState().copy(
                            bottomBottom = bottomBanner,
                            advModel = advBanner,
                        )
                    )
                }
            }

            this.launch {
                // Each emission replaces the whole progressive discount list in the state.
                bannerRepository.getProgressiveDiscountList().collectLatest { progressiveDiscountBannerList ->
                    updateViewState(
                        getState().copy(
                            progressiveDiscountBannerList = progressiveDiscountBannerList,
                        )
                    )
                }
            }
        }
    }

    /**
     * Each emission starts a reload. Because collectLatest is used, a newer emission cancels a
     * reload still in flight, so a burst of events ends in one completed load for the last one.
     * Unlike loadData, this reload also sets loadWishList to false and leaves isLoading and
     * isRefresh alone.
     */
    private suspend fun Flow<Any?>.colldect() {
        this.collectLatest {
            // The state is read after the load finishes, and only hasError on that copy is changed.
            loadDataUseCase.invoke {
                it[LoadDataUseCase.Params.activateIds] = listOf("SalesPage")
                it[LoadDataUseCase.Params.isFirstLoad] = false
                it[LoadDataUseCase.Params.loadWishList] = false
            }.let {
                // The state update runs on the main thread, inline when the caller is already
                // there.
                withContext(Dispatchers.Main.immediate) {
                    updateViewState(
                        getState().copy(
                            hasError = when (it) {
                                is ResultWrapper.Success -> false
                                is ResultWrapper.Error -> true
                            }
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returns a copy of the state with only the list for the given type replaced, and every
         * other field kept.
         */
        private fun MainDiscountsViewState.updateList(
            type: MainDiscountsHorizontalListType,
            changedGoods: List<ShortProductModel>,
        ) = when (type) {
            MainDiscountsHorizontalListType.DopVits -> copy(
                dopVitsGoods = changedGoods
            )

            MainDiscountsHorizontalListType.WithDiscount -> copy(
                goodsWithDiscount = changedGoods
            )

            MainDiscountsHorizontalListType.CutPrice -> copy(
                cutPriceGoods = changedGoods
            )
        }

        /**
         * Same mapping as the extension getListByType, written as a plain function that takes the
         * state as a parameter.
         */
        private fun getListByType(
            currentState: MainDiscountsViewState,
            type: MainDiscountsHorizontalListType
        ) = when (type) {
            MainDiscountsHorizontalListType.DopVits -> currentState.dopVitsGoods
            MainDiscountsHorizontalListType.WithDiscount -> currentState.goodsWithDiscount
            MainDiscountsHorizontalListType.CutPrice -> currentState.cutPriceGoods
        }
    }
}
