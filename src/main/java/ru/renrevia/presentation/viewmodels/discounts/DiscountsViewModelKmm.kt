/*
 * Runs a discounts screen: loadData fetches a discount list and two product lists from the
 * repositories and writes them into one DiscountScreenState flow. Each item becomes a view type
 * whose click lambdas call back into this class. Cart, subscribe and unsubscribe handlers pass the
 * current list to a manager, re-map the returned list with 1-based positions and replace only that
 * list in the state. The other public methods report analytics events or navigate through
 * CommonNavigator. mainJob keeps the running load so that a new loadData cancels the previous one.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.model.toModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.discounts.IDiscountsRepository
import ru.renrevia.domain.discounts.models.AllDiscountsVT
import ru.renrevia.domain.discounts.models.DiscountScreenState
import ru.renrevia.domain.discounts.models.DiscountsModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.utils.mainProductToMainProductMapper
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager

abstract class DiscountsViewModelKmm : BaseViewModel() {

    /**
     * These are resolved from Inject.di while the instance is built, so the container must be set
     * up before any subclass is created.
     */
    private val discountsRepository: IDiscountsRepository = Inject.di.instance()
    private val productRepository: IProductRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val subscriptionManager: ISubscriptionManager = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()

    /**
     * Each of these cold flows emits a single BannerTypeModel and then completes, and every
     * collector gets its own emission.
     */
    val bannerType = flow { emit(BannerTypeModel(BannerTypeParam.Discount)) }
    val promotionsFooterBannerType = flow { emit(BannerTypeModel(BannerTypeParam.PromotionsFooter)) }

    /**
     * All screen data lives here. Writers go through update or compareAndSet, so a cart or
     * subscription change to one list does not overwrite a concurrent change to another field.
     */
    private val _screenState: MutableStateFlow<DiscountScreenState> =
        MutableStateFlow(DiscountScreenState())
    val screenState = _screenState.asStateFlow()
    /**
     * Reads the value at the moment of each call. The handlers use it to pass a snapshot of the
     * list to the managers.
     */
    private val currentScreenState get() = screenState.value

    /**
     * Never reassigned in this class, so all three requests ask for page 0 with a page size of 10.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    private val CONST_PAGE_SIZE = 10

    /**
     * общая main job для этой VM
     * */
    private val mainJob = MutableStateFlow<Job?>(null)

    fun loadData() {
        // Cancelling the previous load first stops two loads from writing their lists into the
        // state in an interleaved order.
        mainJob.value?.cancel()
        launchViewModelScope {
            // Stores this coroutine's own Job so that the next loadData call can cancel it.
            mainJob.value = currentCoroutineContext()[Job]

            // loadingState is set back to false only after the lists are committed. A cancelled
            // load leaves it as the next load sets it.
            loadingState.value = true

            // coroutineScope does not return until its async child finishes. So each helper
            // suspends until its request has completed, and then hands back an already finished
            // Deferred.
            val discountsDeferred = loadDiscountsList()
            val goodsDeferred = loadDiscountGoodsList()
            val vitsDeferred = loadExtraVitsList()

            // A compare-and-set retry loop. It reads the state, builds a copy with the three new
            // lists and commits only if no other writer changed the state in between. Otherwise it
            // rereads and tries again. Awaiting a finished Deferred returns the same Result, so a
            // retry re-maps the lists without sending new requests.
            while (true) {
                
                val currentScreenState = _screenState.value

                // A failed request gives null from getOrNull, and orEmpty turns that into an empty
                // section instead of an exception. Positions are 1-based: three products get
                // indices 1, 2 and 3.
                val newProductsWithVits = vitsDeferred.await().getOrNull()
                    ?.result
                    .orEmpty()
                    .mapIndexed { index, mainProduct -> mainProduct.toMainProductModel().mapperProductWithVits(index + 1) }
                val newDiscounts = discountsDeferred.await().getOrNull()
                    ?.data
                    .orEmpty()
                    .map { it.toModel().vtMapper() }
                val newProductsWithDiscount = goodsDeferred.await().getOrNull()
                    ?.result
                    .orEmpty()
                    .mapIndexed { index, mainProduct -> mainProduct.toMainProductModel().mapperProductWithDiscount(index + 1) }

                // MutableStateFlow.compareAndSet compares by equals. The update succeeds if the
                // current value still equals the snapshot read at the top of the loop.
                if (_screenState.compareAndSet(
                        currentScreenState,
                        currentScreenState.copy(
                            productsWithVits = newProductsWithVits,
                            productsWithDiscount = newProductsWithDiscount,
                            discounts = newDiscounts
                        )
                    )
                )
                    break
            }

            loadingState.value = false
        }
    }

    /**
     * Wraps getDiscountsList for page DEFAULT_PAGE_NUMBER with CONST_PAGE_SIZE items. The returned
     * Deferred is already complete because the enclosing coroutineScope waits for it.
     */
    private suspend fun loadDiscountsList() = coroutineScope {
        return@coroutineScope async {
            discountsRepository.getDiscountsList(DEFAULT_PAGE_NUMBER, CONST_PAGE_SIZE)
        }
    }

    /**
     * Binds each discount to this class's action and info handlers, so clicks on a discount row
     * come back here.
     */
    private fun DiscountsModel.vtMapper() = AllDiscountsVT.DiscountsModelVT(
        discountsModel = this,
        onActionClick = ::onActionClick,
        onAddInfoClick = ::onAddInfoClick
    )

    /**
     * Copies the advert's title, subTitle (as description) and visibility flag into the AdvInfo
     * route.
     */
    private fun onAddInfoClick(advModel: AdvModel) = CommonNavigator.navigate(
        Route.AdvInfo(
            title = advModel.title,
            description = advModel.subTitle,
            isVisible = advModel.isVisible
        )
    )

    /**
     * Same request shape as loadExtraVitsList, but it filters with ProfitFilter(true) instead of
     * PromoFilter(true).
     */
    private suspend fun loadDiscountGoodsList() = coroutineScope {
        return@coroutineScope async {
            productRepository.getSearchItemsProduct(
                pageNumber = DEFAULT_PAGE_NUMBER,
                limit = CONST_PAGE_SIZE,
                filters = listOf(FilterType.ProfitFilter(true))
            )
        }
    }

    /**
     * index is the 1-based position captured by the mapper when the row was built. The click event
     * is reported before navigation starts.
     */
    private fun openProductCard(id: String, index: Int) {

        Analytics.reportEvent(EVENT_TYPE.ACTIONS_PRODUCT_CLICK)
        CommonNavigator.navigate(
            Route.ProductCard(
                productId = id,
                infoPageFactory = AnalyticsInfoPages.MAIN_DISCOUNTS,
                index = index
            )
        )
    }

    /**
     * Filters with PromoFilter(true). Its result fills productsWithVits in loadData.
     */
    private suspend fun loadExtraVitsList(): Deferred<Result<PagedListContainerResponse>> =
        coroutineScope {
            return@coroutineScope async {
                productRepository.getSearchItemsProduct(
                    pageNumber = DEFAULT_PAGE_NUMBER,
                    limit = CONST_PAGE_SIZE,
                    filters = listOf(FilterType.PromoFilter(true))
                )
            }
        }

    /**
     * Runs through launchDefault. The manager gets the current vits models and returns the updated
     * product list, which is re-mapped with fresh 1-based positions. update then replaces only
     * productsWithVits and keeps any other field changed in the meantime.
     */
    private fun addToCartProductWithVitsClick(model: MainProductModel) {
        launchDefault {
            val mappedProductsWithVits = cartManager.addToCartAndGetUpdateMainProductList(
                model = model,
                infoPage = AnalyticsInfoPages.DOP_VITS,
                productsWithModifications = currentScreenState.productsWithVits.map { it.model },
                toCommon = ::mainProductToMainProductMapper,
            ).mapIndexed { index, mainProduct ->
                mainProduct.mapperProductWithVits(
                    index + 1
                )
            }
            _screenState.update { lastState -> lastState.copy(productsWithVits = mappedProductsWithVits) }
        }
    }

    /**
     * Same flow as the vits cart handler, but it uses the discount list, the DISCOUNT_GOODS info
     * page and the discount mapper.
     */
    private fun addToCartProductWithDiscount(model: MainProductModel) {
        launchDefault {
            val mappedProductsWithDiscount = cartManager.addToCartAndGetUpdateMainProductList(
                model = model,
                infoPage = AnalyticsInfoPages.DISCOUNT_GOODS,
                productsWithModifications = currentScreenState.productsWithDiscount.map { it.model },
                toCommon = ::mainProductToMainProductMapper,
            ).mapIndexed { index, mainProduct ->
                mainProduct.mapperProductWithDiscount(
                    index + 1
                )
            }

            _screenState.update { lastState -> lastState.copy(productsWithDiscount = mappedProductsWithDiscount) }
        }
    }


    /**
     * The lambdas capture this model and its index. Re-mapping after every change rebinds the
     * callbacks to the new model instances, so later clicks act on the updated product.
     */
    private fun MainProductModel.mapperProductWithDiscount(
        index: Int
    ) = MainHorizontalProductViewType(
        model = this,
        openProductCard = { openProductCard(id, index) },
        addProductToCart = { addToCartProductWithDiscount(this) },
        openCart = ::openCart,
        subscribeOutOfStockItemClick = { subscribeProductWithDiscount(this) },
        unsubscribeOutOfStockItemClick = { unsubscribeProductWithDiscount(this) }
    )

    private fun MainProductModel.mapperProductWithVits(
        index: Int
    ) = MainHorizontalProductViewType(
        model = this,
        openProductCard = { openProductCard(id, index) },
        addProductToCart = { addToCartProductWithVitsClick(this) },
        openCart = ::openCart,
        subscribeOutOfStockItemClick = { subscribeProductWithVits(this) },
        unsubscribeOutOfStockItemClick = { unsubscribeProductWithVits(this) }
    )

    /**
     * The result arrives through the onUpdatedMainProductList callback rather than as a return
     * value. The callback rebuilds productsWithDiscount with new positions inside update.
     */
    private fun subscribeProductWithDiscount(model: MainProductModel) {
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            infoPage = AnalyticsInfoPages.DISCOUNT_GOODS,
            productsWithModifications = currentScreenState.productsWithDiscount.map { it.model },
            onUpdatedMainProductList = { mainProductList ->
                _screenState.update { lastState ->
                    lastState.copy(
                        productsWithDiscount = mainProductList.mapIndexed { index, mainProduct ->
                            mainProduct.mapperProductWithDiscount(
                                index + 1
                            )
                        }
                    )
                }
            })
    }

    /**
     * Mirrors subscribeProductWithDiscount, but through unsubscribeAndGetModificationMainProducts.
     */
    private fun unsubscribeProductWithDiscount(model: MainProductModel) {
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            infoPage = AnalyticsInfoPages.DISCOUNT_GOODS,
            productsWithModifications = currentScreenState.productsWithDiscount.map { it.model },
            onUpdatedMainProductList = { mainProductList ->
                _screenState.update { lastState ->
                    lastState.copy(
                        productsWithDiscount = mainProductList.mapIndexed { index, mainProduct ->
                            mainProduct.mapperProductWithDiscount(
                                index + 1
                            )
                        }
                    )
                }
            })
    }

    /**
     * Same callback pattern as the discount subscription, but it writes productsWithVits and maps
     * with mapperProductWithVits.
     */
    private fun subscribeProductWithVits(model: MainProductModel) {
        subscriptionManager.subscribeAndGetModificationMainProducts(
            model = model,
            infoPage = AnalyticsInfoPages.DISCOUNT_GOODS,
            productsWithModifications = currentScreenState.productsWithVits.map { it.model },
            onUpdatedMainProductList = { mainProductList ->
                _screenState.update { lastState ->
                    lastState.copy(
                        productsWithVits = mainProductList.mapIndexed { index, mainProduct ->
                            mainProduct.mapperProductWithVits(
                                index + 1
                            )
                        }
                    )
                }
            })
    }

    /**
     * Mirrors subscribeProductWithVits, but through unsubscribeAndGetModificationMainProducts.
     */
    private fun unsubscribeProductWithVits(model: MainProductModel) {
        subscriptionManager.unsubscribeAndGetModificationMainProducts(
            model = model,
            infoPage = AnalyticsInfoPages.DISCOUNT_GOODS,
            productsWithModifications = currentScreenState.productsWithVits.map { it.model },
            onUpdatedMainProductList = { mainProductList ->
                _screenState.update { lastState ->
                    lastState.copy(
                        productsWithVits = mainProductList.mapIndexed { index, mainProduct ->
                            mainProduct.mapperProductWithVits(
                                index + 1
                            )
                        }
                    )
                }
            })
    }

    /**
     * Passed as a method reference to every product row built by both mappers.
     */
    private fun openCart() = CommonNavigator.navigate(Route.Cart)

    /**
     * Reports two analytics events each time the screen is shown and does not touch the state.
     */
    fun setDiscountScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.ACTIONS_COLLECTIONS_SHOW)
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_SALES)
    }

    /**
     * Both events carry the same single-entry map with the discount id under "id". Navigation to
     * the action detail runs only after both reports.
     */
    private fun onActionClick(discountId: String) {
        Analytics.reportEvent(
            EVENT_TYPE.ACTIONS_COLLECTIONS_ACTION_CLICK, mapOf<String, Any>(
                "id" to discountId
            )
        )

        Analytics.reportEvent(
            EVENT_TYPE.ACTION_DETAILS_SHOW, mapOf<String, Any>(
                "id" to discountId
            )
        )
        CommonNavigator.navigate(Route.ActionDetail(discountId))
    }

    /**
     * Only this "show all" entry point reports an analytics event. The discount-goods and
     * extra-vits variants below only navigate.
     */
    fun openAllActionsClick() {
        Analytics.reportEvent(
            EVENT_TYPE.ACTIONS_ALL_CLICK
        )

        CommonNavigator.navigate(Route.ActionsList)
    }

    fun openAllDiscountGoodsClick() {
        CommonNavigator.navigate(Route.GoodsWithDiscount)
    }

    fun openAllExtraVitsClick() {
        CommonNavigator.navigate(Route.GoodsDopVits)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * запустить сканнер шрихкода
     * */
    fun openBarcodeScanner() = searchVoiceAndBarcodeManager.openBarcodeScanner { barCode ->
        CommonNavigator.navigate(Route.Search(barCode))
    }

    /**
     * запустить распознавание речи
     * */
    fun displaySpeechRecognizer() = searchVoiceAndBarcodeManager.openSpeechRecognizer { voicedWord ->
        CommonNavigator.navigate(Route.Search(voicedWord))
    }

    /**
     * открыть историю поиска
     * */
    fun openSearchHistoryDialog() =
        CommonNavigator.navigate(Route.SearchHistory(showKeyboard = true))
}
