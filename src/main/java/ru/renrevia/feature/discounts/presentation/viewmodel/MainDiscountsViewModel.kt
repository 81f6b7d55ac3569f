/*
 * Turns screen events of the discounts tab into navigation, background loads and state changes,
 * reading state through currentState and writing it only through updateState. Loading starts in
 * init and again on OnInit and OnRefresh; loadData runs all block requests in parallel and writes
 * every result in a single state update. Cart and subscription events find their target list
 * through listByType, call a use case, and on success write the changed list back through
 * updateList, so the two helpers must map each MainDiscountsHorizontalListType to the same field.
 * After each suspending call the list is read again from currentState rather than reused from
 * before the call.
 */
package ru.renrevia.feature.discounts.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenAction
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState
import ru.renrevia.feature.discounts.domain.model.toShortActionModel
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductUseCase
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * View model for the discounts tab: banners, the user's vits, promotions and the three horizontal
 * goods lists (with discount, for extra vits, cut price). Each handled event ends in one
 * navigation, launch or state change.
 */
class MainDiscountsViewModel(
    private val discountsRepository: IDiscountsRepository,
    private val productRepository: IProductRepository,
    private val bannerRepository: IBannerRepository,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val subscribeProductUseCase: SubscribeProductUseCase,
    private val unsubscribeProductUseCase: UnsubscribeProductUseCase,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase,
    private val profileRepository: IProfileRepository,
    private val checkQuestionnaireService: IQuestionnaireCheckService,
) : BaseSharedViewModel<MainDiscountsViewState, MainDiscountsScreenAction, MainDiscountsScreenEvent>(
    MainDiscountsViewState()
) {

    init {
        // The first load starts as soon as the view model is created, without waiting for any
        // screen event.
        viewModelScope.launch { loadData() }
    }

    override fun onEvent(event: MainDiscountsScreenEvent) {
        when (event) {
            MainDiscountsScreenEvent.OnInit -> viewModelScope.launch { loadData() }

            // The new state is set before the same load that OnInit uses is launched.
            MainDiscountsScreenEvent.OnRefresh -> {
                updateState { copy(isLoading = true, isRefreshing = true) }
                viewModelScope.launch { loadData() }
            }

            // The check is keyed by "my-discounts" and runs in viewModelScope, so it is cancelled
            // with the view model; OnStop calls stop on the same service, so the two events
            // bracket the screen's start and stop.
            MainDiscountsScreenEvent.OnStart -> checkQuestionnaireService.checkQuestionnaire("my-discounts", viewModelScope)

            MainDiscountsScreenEvent.OnStop -> checkQuestionnaireService.stop()

            MainDiscountsScreenEvent.OpenAuthScreen -> CommonNavigator.navigate(Route.AuthPhone)

            MainDiscountsScreenEvent.OpenSearchHistory -> CommonNavigator.navigate(
                Route.SearchHistory(withNavigation = true, pageType = AnalyticsInfoPages.MAIN_DISCOUNTS.path)
            )

            // A cancelled scan or recognition (null) opens nothing.
            MainDiscountsScreenEvent.OpenBarcodeScanner -> barcodeScanner.setBarcodeCallback { code ->
                if (code != null) CommonNavigator.navigate(Route.Search(query = code))
            }

            // The recognized text becomes the search query unchanged, the same way a scanned code
            // does.
            MainDiscountsScreenEvent.OpenSpeechRecognizer -> speechRecognizerManager.recognize { text ->
                if (text != null) CommonNavigator.navigate(Route.Search(query = text))
            }

            // Each of these events maps to one fixed route that takes no arguments.
            MainDiscountsScreenEvent.OpenCart -> CommonNavigator.navigate(Route.Cart)
            MainDiscountsScreenEvent.AllCutPriceClick -> CommonNavigator.navigate(Route.CutPrice)
            MainDiscountsScreenEvent.AllGoodsWithDiscountClick -> CommonNavigator.navigate(Route.GoodsWithDiscount)
            MainDiscountsScreenEvent.AllDopVitsGoodsClick -> CommonNavigator.navigate(Route.GoodsDopVits)
            MainDiscountsScreenEvent.AllActionsClick -> CommonNavigator.navigate(Route.ActionsList)
            MainDiscountsScreenEvent.OpenMonthlyPromocode -> CommonNavigator.navigate(Route.MonthlyPromocode)
            MainDiscountsScreenEvent.OpenMyVits -> CommonNavigator.navigate(Route.MyVitamins)

            is MainDiscountsScreenEvent.OpenAction -> CommonNavigator.navigate(Route.ActionDetail(event.action.url))

            // Nothing opens when the action has no adv data. The title is passed as advertiser and
            // the subtitle as token.
            is MainDiscountsScreenEvent.ShowAdvDialog -> event.action.adv?.let { adv ->
                CommonNavigator.navigate(Route.AdvInfo(adv.title, adv.subTitle, null))
            }

            // Missing advertiser or token are passed as empty strings instead of null.
            is MainDiscountsScreenEvent.OnAdvInfoClick ->
                CommonNavigator.navigate(Route.AdvInfo(event.advInfo.advertiser.orEmpty(), event.advInfo.token.orEmpty(), null))

            is MainDiscountsScreenEvent.OnMediaSelected -> viewModelScope.launch {
                // The call runs in a launched coroutine so onEvent returns at once; the selected
                // media is reported against the MAIN_DISCOUNTS page.
                sendShowAdvMediaAnalyticsUseCase(ShowAdvMediaAnalyticsParams(content = event.media, pages = AnalyticsInfoPages.MAIN_DISCOUNTS))
            }

            // Guests are sent to the loyalty program text instead of the invite screen.
            MainDiscountsScreenEvent.InviteFriendBannerClick -> CommonNavigator.navigate(
                if (GlobalDataContext.isLoggedIn()) Route.InviteFriends else Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM)
            )

            is MainDiscountsScreenEvent.OpenProductCard -> openProductCard(event.product, event.listType)

            is MainDiscountsScreenEvent.SelectProductClick -> openProductCard(event.product, event.listType)

            // An empty product id opens nothing.
            is MainDiscountsScreenEvent.OpenProgressiveDiscountProductCard ->
                event.progressiveDiscount.id.takeIf { it.isNotEmpty() }?.let { id ->
                    CommonNavigator.navigate(Route.ProductCard(id = id))
                }

            is MainDiscountsScreenEvent.AddProductToCard -> viewModelScope.launch {
                // This snapshot only supplies the product's index for the request; the list is
                // read again once the request finishes.
                val list = currentState.listByType(event.listType)
                addProductToCartUseCase(
                    AddProductToCartParams(
                        product = event.product.toAddToCartProductInfo(),
                        index = list.getElementIndex(event.product),
                        page = AnalyticsInfoPages.MAIN_DISCOUNTS,
                        placeType = "/Discounts/AllItems",
                    )
                ).onSuccess { cart ->
                    val current = currentState.listByType(event.listType)
                    // The list is read again here because a refresh or another event may have
                    // replaced it while the request was running, and cart states are applied to
                    // that newer list. A null cart keeps the current list as it is; a failed
                    // request leaves the list unchanged.
                    updateList(event.listType, cart?.applyCartItemStates(current) ?: current)
                }
            }

            is MainDiscountsScreenEvent.SubscribeProductClick -> viewModelScope.launch {
                // On success, the product's favourite state in its list is set to the returned
                // isSubscribed value, using the list as it is at that moment; a failure changes
                // nothing.
                subscribeProductUseCase(
                    SubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = currentState.listByType(event.listType).getElementIndex(event.product),
                        analyticsPages = AnalyticsInfoPages.MAIN_DISCOUNTS,
                    )
                ).onSuccess { isSubscribed ->
                    updateList(event.listType, updateShortProductsFavState(event.product.id, currentState.listByType(event.listType), isSubscribed))
                }
            }

            // A successful unsubscribe (true) becomes the new state false.
            is MainDiscountsScreenEvent.UnsubscribeProductClick -> viewModelScope.launch {
                // As with subscribing, the source index comes from the product's position in its
                // list, and the list is read again when the result arrives.
                unsubscribeProductUseCase(
                    UnsubscribeProductParams(
                        productId = event.product.id,
                        sourceCode = currentState.listByType(event.listType).getElementIndex(event.product),
                        analyticsPages = AnalyticsInfoPages.MAIN_DISCOUNTS,
                    )
                ).onSuccess { isUnsubscribed ->
                    updateList(event.listType, updateShortProductsFavState(event.product.id, currentState.listByType(event.listType), !isUnsubscribed))
                }
            }
        }
    }

    /**
     * Loads every block at once and clears isLoading and isRefreshing whatever the outcome; a
     * failed block is shown empty.
     */
    private suspend fun loadData() = coroutineScope {
        // Login is read once, so the vits request and the stored isLoggedIn flag agree even if
        // login changes while the blocks load.
        val isLoggedIn = GlobalDataContext.isLoggedIn()
        val topBanners = async { bannerRepository.getPosters(BannerTypeParam.Discount) }
        // getOrNull turns a failed request into null, which later becomes an empty action list and
        // a total count of 0.
        val actions = async { discountsRepository.getDiscountsList(0, 10).getOrNull() }
        // Both goods lists use the same helper with opposite flags: profit only here, cut price
        // only on the next line.
        val withDiscount = async { loadGoods(withProfit = true, withCutPrice = false) }
        val cutPrice = async { loadGoods(withProfit = false, withCutPrice = true) }
        val dopVits = async {
            // A failed request or a null result gives an empty list, so this block shows nothing.
            productRepository.getProducts(0, 10, onlyWithVitamins = true).getOrNull()?.result.orEmpty().map { it.toShortProductModel() }
        }
        // Guests get 0 without a request being made; a signed-in user whose balance comes back
        // null also gets 0.
        val vits = async { if (isLoggedIn) profileRepository.getVitBalance(needReload = true) ?: 0 else 0 }
        // Every async was started above before the first await, so the requests run at the same
        // time and the wait is as long as the slowest one.
        val actionsResponse = actions.await()
        // With totalCount 25 and 10 mapped actions, "show all" is true. With a failed request, 0 >
        // 0 gives false.
        val actionList = actionsResponse?.data.orEmpty().map { it.toShortActionModel() }
        val banners = topBanners.await()
        // The Triple only groups the three awaited lists for the copy below; its order is
        // withDiscount, cutPrice, dopVits.
        val goods = Triple(withDiscount.await(), cutPrice.await(), dopVits.await())
        val vitsAmount = vits.await()
        // All blocks, the cleared loading flags and the login flag are written in one update, so
        // the screen never shows some blocks as new while others are still old.
        updateState {
            copy(
                isLoading = false,
                isRefreshing = false,
                isLoggedIn = isLoggedIn,
                topBanners = banners,
                actions = actionList,
                // "Show all" only when the server holds more promotions than this first page.
                isShowAllActions = (actionsResponse?.totalCount ?: 0) > actionList.size,
                goodsWithDiscount = goods.first,
                cutPriceGoods = goods.second,
                dopVitsGoods = goods.third,
                vitsAmount = vitsAmount,
            )
        }
    }

    /**
     * Only withProfit and withCutPrice differ between the two callers; every other argument,
     * including the empty strings, is fixed. A failed request gives an empty list.
     */
    private suspend fun loadGoods(withProfit: Boolean, withCutPrice: Boolean): List<ShortProductModel> =
        productRepository.getSearchItemsProduct(0, 10, "", false, withProfit, false, withCutPrice, "")
            .getOrNull()?.result.orEmpty().map { it.toShortProductModel() }

    /**
     * 1-based position of the product in its list, 0 when it is not there.
     */
    private fun openProductCard(product: ShortProductModel, type: MainDiscountsHorizontalListType) {
        // indexOfFirst gives -1 when the product is absent, so adding 1 gives 0. The third item
        // gives 2 + 1 = 3. When the product appears more than once, its first match is used.
        val index = currentState.listByType(type).indexOfFirst { it == product } + 1
        CommonNavigator.navigate(
            Route.ProductCard(
                id = product.id,
                pageType = AnalyticsInfoPages.MAIN_DISCOUNTS,
                pageTypeAddParam = "/Search/AllItems",
                index = index,
                indexType = product.indexType
            )
        )
    }

    /**
     * Maps a list type to the product list it shows. The when covers every type, so adding a new
     * type forces a branch here.
     */
    private fun MainDiscountsViewState.listByType(type: MainDiscountsHorizontalListType) = when (type) {
        MainDiscountsHorizontalListType.DopVits -> dopVitsGoods
        MainDiscountsHorizontalListType.WithDiscount -> goodsWithDiscount
        MainDiscountsHorizontalListType.CutPrice -> cutPriceGoods
    }

    /**
     * Replaces only the list for this type; the other lists keep their items.
     */
    private fun updateList(type: MainDiscountsHorizontalListType, list: List<ShortProductModel>) = updateState {
        // updateState runs this block on the current state, so each branch copies it with exactly
        // one list field replaced.
        when (type) {
            MainDiscountsHorizontalListType.DopVits -> copy(dopVitsGoods = list)
            MainDiscountsHorizontalListType.WithDiscount -> copy(goodsWithDiscount = list)
            MainDiscountsHorizontalListType.CutPrice -> copy(cutPriceGoods = list)
        }
    }
}
