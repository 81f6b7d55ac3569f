/*
 * Drives an order detail screen: it picks the order from a temporary repository, loads it through
 * the order repository, and turns the loaded order plus pharmacy, city and review state into an
 * ordered list of view rows. Requests run as jobs kept in state flows, so a repeated call cancels
 * the one still running. Screen state is exposed as read-only StateFlows, while one-off events
 * such as navigation, dialogs and dialing go through SharedFlows without replay. The collector and
 * action helpers receive the view model itself, which is why many members are internal. onInit
 * must run before loadData, since it fills the ids that loadData and loadOrderInfo read.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.repository.AutoDestRepository
import ru.renrevia.feature.orders.data.repository.OrderRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.AddToCartModel
import ru.renrevia.domain.core.models.AutoDestModel
import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.domain.core.models.tmprepomodels.OrderDetailTmpModel
import ru.renrevia.domain.orders.CityMapModel
import ru.renrevia.domain.orders.DetailOrderInfo
import ru.renrevia.domain.orders.ProductOrder
import ru.renrevia.domain.orders.mappers.OrderDetailButtonState
import ru.renrevia.domain.orders.toMapModel
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.managers.links.IDynamicLinkCreator
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class OrderDetailViewModelKmm : BaseViewModel() {

    /**
     * Resolved from the DI container when the view model is constructed, so every binding must
     * exist before a subclass is created.
     */
    private val navigationService: IMainNavigator = Inject.di.instance()
    internal val stringResource: MRString = Inject.di.instance()
    private val orderRepository: OrderRepository = Inject.di.instance()
    private val autoDestRepository: AutoDestRepository = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    internal val cartManager: ICartManager = Inject.di.instance()
    private val cityManager: ICityManager = Inject.di.instance()
    private val linkCreator: IDynamicLinkCreator = Inject.di.instance()

    /**
     * Set in onInit from the temporary repository; loadData prefers the id and falls back to the
     * uid, and loadOrderInfo sends both to the repository.
     */
    private var orderId: MutableStateFlow<String?> = MutableStateFlow(null)
    private var orderUid: MutableStateFlow<String?> = MutableStateFlow(null)

    private val _toolbarTitle: MutableStateFlow<DetailOrderInfo?> = MutableStateFlow(null)
    private val toolbarTitle: StateFlow<DetailOrderInfo?> = _toolbarTitle.asStateFlow()

    /**
     * Copied from each loaded order by setShippedStatus and sent as the payload of the cancel
     * dialog event.
     */
    private val isShipped = MutableStateFlow(false)

    private val _buttonState: MutableStateFlow<OrderDetailButtonState> =
        MutableStateFlow(OrderDetailButtonState.DefaultState)
    private val buttonState = _buttonState.asStateFlow()

    /**
     * These SharedFlows have no replay or buffer: an event emitted while nobody collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val _navigateOfCart: MutableSharedFlow<String> = MutableSharedFlow()
    private val navigateOfCart = _navigateOfCart.asSharedFlow()

    private val _navigateToPharmacyReview: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val navigateToPharmacyReview = _navigateToPharmacyReview.asSharedFlow()

    private val _openReceiveDialog: MutableSharedFlow<Pair<Int, String>> = MutableSharedFlow()
    private val openReceiveDialog = _openReceiveDialog.asSharedFlow()

    internal val _navigateToProductCard: MutableSharedFlow<String> = MutableSharedFlow()
    private val navigateToProductCard = _navigateToProductCard.asSharedFlow()

    private val _showCancelDialog: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val showCancelDialog = _showCancelDialog.asSharedFlow()

    internal val _order: MutableStateFlow<DetailOrderInfo?> = MutableStateFlow(null)

    /**
     * Rows rendered by the screen, rebuilt whole by submitOrderInfo; addInCartFavoriteProduct also
     * searches it for a product's position.
     */
    private val _orderInfo: MutableStateFlow<List<OrderDetailViewType>> =
        MutableStateFlow(listOf())
    private val orderInfo = _orderInfo.asStateFlow()

    private val _openDial: MutableSharedFlow<String> = MutableSharedFlow()
    private val openDial = _openDial.asSharedFlow()

    /**
     * Starts at 0; its current value is the first half of the pair sent by receiveOrder.
     */
    internal val vitaminsToBeCredited = MutableStateFlow(0)

    internal val autoDestModel: MutableStateFlow<AutoDestModel?> = MutableStateFlow(null)
    private val cityPointBox: MutableStateFlow<CityMapModel?> = MutableStateFlow(null)
    internal val order: MutableStateFlow<DetailOrderInfo?> = MutableStateFlow(null)

    /**
     * Last add-to-cart and remove jobs, so a new tap cancels the one still running, even if it was
     * started for another product.
     */
    private val _addInCartFavoriteProductJobCash: MutableStateFlow<Job?> =
        MutableStateFlow(null)
    private val _deleteInCartFavoriteProductJobCash: MutableStateFlow<Job?> =
        MutableStateFlow(null)

    /**
     * True only when the order is received and the user has no review of its pharmacy; addReview
     * reads it when rows are built.
     */
    private val isShowAutoDestReview = MutableStateFlow(false)
    /**
     * Handed read-only to the map row, so setMapVisible changes the visibility of a row that is
     * already built.
     */
    private val isMapViewVisible = MutableStateFlow(true)

    internal val _showErrorDialog: MutableSharedFlow<String> = MutableSharedFlow()
    private val showErrorDialog: SharedFlow<String> = _showErrorDialog.asSharedFlow()

    private val _showSuccessCancelDialog: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val showSuccessCancelDialog: SharedFlow<Unit> = _showSuccessCancelDialog.asSharedFlow()

    /**
     * Hold the last load, repeat and cancel jobs; each launcher cancels the stored job before
     * starting the next.
     */
    private val job: MutableStateFlow<Job?> = MutableStateFlow(null)
    private val repeatOrderJob: MutableStateFlow<Job?> = MutableStateFlow(null)
    private val cancelOrderJob: MutableStateFlow<Job?> = MutableStateFlow(null)

    internal val _onMapClick: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val onMapClick = _onMapClick.asSharedFlow()

    /**
     * Read-only views for the screen: the state flows give the latest value to new collectors, the
     * event flows do not.
     */
    fun getToolbarTitle() = toolbarTitle
    fun getButtonState(): StateFlow<OrderDetailButtonState> = buttonState
    fun getNavigateOfCart() = navigateOfCart
    fun getNavigateToPharmacyReview() = navigateToPharmacyReview
    fun getOpenReceiveDialog() = openReceiveDialog
    fun getNavigateToProductCard() = navigateToProductCard
    fun getShowCancelDialog() = showCancelDialog
    fun getOrderInfo(): StateFlow<List<OrderDetailViewType>> = orderInfo
    fun getOpenDial() = openDial
    fun getShowErrorDialog() = showErrorDialog
    fun getShowSuccessCancelDialog() = showSuccessCancelDialog
    fun getOnMapClick() = onMapClick

    override fun onInit() {
        // The cast is to a nullable type, so an empty repository leaves both ids null, while a
        // value of another type throws ClassCastException.
        val tmpModel = LordeniaServices.orderTmpRepo.value as OrderDetailTmpModel?
        orderId.update { tmpModel?.id }
        orderUid.update { tmpModel?.uid }

        // Collects order, so each new value, including the null that loadOrderInfo sets before a
        // reload, reaches onInit3Collector.
        launchDefault {
            order.collect(onInit3Collector(this@OrderDetailViewModelKmm))
        }
    }

    fun loadData() {
        val orderIdVar = orderId.value ?: orderUid.value

        // orEmpty makes a null id fail the same check as an empty one, so only a known id or uid
        // goes to loadOrderInfo; otherwise getOrderList(0, 1) is collected by loadDataCollector
        // instead.
        if (orderIdVar.orEmpty().isNotEmpty()) {
            loadOrderInfo()
        } else {
            launchViewModelScope {
                orderRepository.getOrderList(0, 1).collect(loadDataCollector(this@OrderDetailViewModelKmm))
            }
        }

    }

    fun receiveOrder() {
        Analytics.reportEvent(EVENT_TYPE.ORDER_RECEIVE_CLICK)
        launchViewModelScope {
            // With no loaded order the pair still carries the current vitamin count, with an empty
            // id.
            _openReceiveDialog.emit(vitaminsToBeCredited.value to (order.value?.id ?: ""))
        }
    }

    fun repeatOrder(){
        // loadingState is cleared in also, right after repeatOrder returns and before either
        // branch runs, so success and failure both end loading.
        loadingState.value = true
        Analytics.reportEvent(EVENT_TYPE.ORDER_REPEAT_CLICK)
        // A second tap cancels the request still in flight before starting a new one.
        repeatOrderJob.value?.cancel()
        repeatOrderJob.value = launchDefault {
            orderRepository.repeatOrder(
                order.value?.id.orEmpty()
            ).also { loadingState.value = false }.apply {
                onSuccess {
                    _navigateOfCart.emit(stringResource.deepLinkOfCart)
                }
                onFailure {
                    onShowStringError.value(it)
                }
            }
        }

    }

    fun cancelOrder() {
        cancelOrderJob.value?.cancel()
        // Unlike repeatOrder, this sets no loading state itself; on success loadOrderInfo turns it
        // on and replaces any running load job.
        cancelOrderJob.value = launchDefault {
            orderRepository.deleteOrder(
                order.value?.id.orEmpty()
            ).apply {
                onSuccess {
                    _showSuccessCancelDialog.emit(Unit)
                    loadOrderInfo()
                    // collect suspends until the balance flow finishes, so this coroutine stays
                    // alive until then.
                    LordeniaServices.userService.getFlowVitBalance(true).collect()
                }
                onFailure {
                    // On failure the screen reloads through loadData, which chooses the id or list
                    // path again, before the error is shown.
                    loadData()
                    onShowStringError.value(it)
                }
            }
        }

    }

    fun showCancelDialog() {
        Analytics.reportEvent(EVENT_TYPE.ORDER_CANCEL_CLICK)
        launchViewModelScope {
            // Sends the shipping status as read at tap time; no request is made here.
            _showCancelDialog.emit(isShipped.value)
        }
    }

    private fun setMapVisible(isVisible: Boolean) {
        isMapViewVisible.value = isVisible
    }

    fun reportScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.ORDER_DETAILS_SHOW)
        // Reports orderId only, so a screen opened by uid reports an empty string.
        Analytics.reportEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_ORDER_DETAILS, mapOf("orderId" to orderId.value.orEmpty()))
    }

    internal fun loadOrderInfo(
        id: String? = null
    ) {
        // Clearing order first pushes null to the collector from onInit; cancelling the previous
        // job stops an older response from overwriting the new one.
        loadingState.value = true
        order.value = null
        job.value?.cancel()
        job.value = launchDefault {
            orderRepository.getOrderInfo(
                id ?: orderId.value,
                orderUid.value
            ).collect(loadOrderInfoCollector(this@OrderDetailViewModelKmm))
        }

    }

    internal suspend fun loadPharmacyInfo(orderInfo: DetailOrderInfo) {
        val c = autoDestRepository.getPharmacyInfo(orderInfo.autoDestId)
        c.collect(pharmacyInfoCollector(this))
    }

    internal suspend fun loadReviews(orderInfo: DetailOrderInfo) {
        autoDestRepository.getAutoDestReviews(orderInfo.autoDestId, 0)?.also {
            // A null response leaves the flag unchanged; null data makes none yield null, which is
            // not true, so the flag turns false; an empty review list gives true when the order is
            // received.
            isShowAutoDestReview.value = it.data?.none { it.isOwner == true } == true && orderInfo.isReceived
        }

    }

    /**
     * Row order is fixed: map and retention date, pharmacy, optional review, regular products,
     * gifts, total price. It reads autoDestModel, cityPointBox and isShowAutoDestReview as they
     * are now, so it must be called again after they change for the rows to follow.
     */
    internal fun submitOrderInfo(orderInfo: DetailOrderInfo) {
        val list = mutableListOf<OrderDetailViewType>()
            .apply {
                addAll(getMapInfo(orderInfo))
                addAll(handleAutoDest(orderInfo))
                addAll(addReview())
                addAll(getProductsOrder(orderInfo))
                addAll(getGiftProductsOrder(orderInfo))
                addAll(getOrderPrice(orderInfo))
            }
        _orderInfo.value = list
    }

    private fun addReview(): List<OrderDetailViewType> {
        val list = mutableListOf<OrderDetailViewType>()
        if (isShowAutoDestReview.value) {
            // The row's callback receives the chosen rating.
            list.add(OrderDetailViewType.Review {navigateToPharmacyReview(it)})
        }
        return list
    }

    internal fun navigateToPharmacyReview(rating: Int) {
        launchViewModelScope {
            // Without a pharmacy id nothing is saved or emitted; the rating is saved to the shared
            // repository before the navigation event is emitted.
            order.value?.autoDestId?.let {
                LordeniaServices.pharmacyReviewRepo.saveValue(PharmacyReview(id = it, rating = rating))
                _navigateToPharmacyReview.emit(true)
            }
        }
    }

    private fun getProductsOrder(orderInfo: DetailOrderInfo) =
        orderInfo.products.filter {
            !it.isGift
        }.map {
            OrderDetailViewType.OrderProduct(
                it,
                vitaminsToBeCredited = orderInfo.vitaminsToBeCredited,
                { addInCartFavoriteProduct(it) },
                { deleteInCartFavoriteProduct(it) }) { navigateToProductCard(it) }
        }

    private fun getGiftProductsOrder(orderInfo: DetailOrderInfo) =
        orderInfo.products.filter {
            it.isGift
        }.map {
            OrderDetailViewType.GiftOrderProduct(
                it,
                { addInCartFavoriteProduct(it) },
                { deleteInCartFavoriteProduct(it) }) { navigateToProductCard(it) }
        }

    internal fun navigateToProductCard(productId: String) {
        Analytics.reportEvent(EVENT_TYPE.ORDER_PRODUCT_CLICK)
        launchDefault(productCardAction(productId, this@OrderDetailViewModelKmm))
    }

    private fun reportAddCartAnalytics(productModel: ProductOrder){
        Analytics.reportEvent(EVENT_TYPE.ORDER_ADD_TO_CART_CLICK)
    }

    internal fun addInCartFavoriteProduct(product: ProductOrder) {
        reportAddCartAnalytics(product)

        // Only one add runs at a time: a new tap cancels the job still running.
        _addInCartFavoriteProductJobCash.value?.cancel()
        _addInCartFavoriteProductJobCash.value = launchDefault {
            // 1-based position of the product row in the list, 0 if not found
            val index =
                _orderInfo.value.withIndex()
                    .find { i ->i.value.run {
                        // Only OrderProduct rows can match, so gift products get 0. Every row
                        // ahead counts: with just the map and pharmacy rows before it, the first
                        // product gets 3.
                        if (this is OrderDetailViewType.OrderProduct) {
                            return@run this.product ?: i.value
                        }
                        return@run null } == product }?.index?.plus(1) ?: 0
            // Count and quantity are fixed at one item per tap.
            cartManager.addToCart(
                AddToCartModel(
                    id = product.id,
                    count = 1,
                    analyticsPage = AnalyticsInfoPages.USER_HISTORY,
                    index = index,
                    price = product.doublePrice,
                    quantity = 1.0f,
                    productName = product.tradeName,
                )
            ).collect(addInCartCollector(this@OrderDetailViewModelKmm))
        }
    }

    internal fun deleteInCartFavoriteProduct(id: String) {
        // Same single-job rule as adding: a new removal cancels the one still running.
        _deleteInCartFavoriteProductJobCash.value?.cancel()
        _deleteInCartFavoriteProductJobCash.value = launchDefault(
            deleteInCartFavoriteProductAction(
                id, this@OrderDetailViewModelKmm
            )
        )
    }

    private fun getOrderPrice(orderInfo: DetailOrderInfo): List<OrderDetailViewType> {
        return mutableListOf<OrderDetailViewType>().apply {
            // Always exactly one price row with the order total, placed last by submitOrderInfo.
            add(OrderDetailViewType.OrderDetailPrice(orderInfo.totalSum))
        }
    }

    private fun getMapInfo(orderInfo: DetailOrderInfo): List<OrderDetailViewType> {
        // While either snapshot is missing the map row is still added, with empty URLs, null point
        // or bounds, and the pharmacy marker hidden.
        val autoDestModel = autoDestModel.value
        val cityPointBox = cityPointBox.value

        return mutableListOf<OrderDetailViewType>().apply {

            add(
                OrderDetailViewType.OrderMapView(
                    autoDestId = autoDestModel?.id.orEmpty(),
                    autoDestPoint = autoDestModel?.point,
                    cityBounds = cityPointBox?.bounds,
                    cityUrl = cityPointBox?.cityUrl.orEmpty(),
                    isPharmacyVisible = autoDestModel != null,
                    autoDestMarkUrl = autoDestModel?.mapBaseUrl.orEmpty(),
                    callback = { onMapClick(it) },
                    isMapVisible = isMapViewVisible.asStateFlow()
                )
            )

            val date = parseRetentionDate(orderInfo.retentionDate)
            // The retention row needs both a delivered order and a date that formats; otherwise it
            // is left out.
            if (orderInfo.isDelivered && date != null) add(
                OrderDetailViewType.OrderRetentionDate(
                    date,
                    orderInfo.retentionColor
                )
            )
        }
    }

    private fun parseRetentionDate(date: String): String? {
        // A null from dateFormatIso8601 skips the template, and the method returns null.
        return dateFormatIso8601(date, "dd MMMM")?.let {
            Strings.get("order_retention_template", it)
        }
    }

    private fun handleAutoDest(orderInfo: DetailOrderInfo): List<OrderDetailViewType> {
        // A loaded pharmacy gives a detail row with work mode, review count (null counted as 0)
        // and info and phone callbacks; without one, only the order's stored address is shown
        // through autodestUnvailableOrders.
        return autoDestModel.value.let {
            mutableListOf<OrderDetailViewType>().apply {
                if (it != null) {
                    add(
                        OrderDetailViewType.OrderAutoDestInfo(
                            autoDest = it,
                            description = stringResource.workMode(it.address, it.workTime),
                            stringResource.reviewsCount(it.reviewsCount ?: 0),
                            { onInfoClick(it.id) }) { onPhoneClick(it.phone) }
                    )
                } else {
                    add(
                        OrderDetailViewType.OrderAutoDestAddress(
                            stringResource.autodestUnvailableOrders(
                                orderInfo.autoDestAddr
                            )
                        )
                    )
                }
            }
        }

    }

    internal suspend fun getSelectedCity() {
        // Uses the city id saved in preferences, not one taken from the order.
        cityPointBox.value =
            cityManager.getCityInfo(sharedPreferenceManager.cityId).toMapModel()
    }

    internal fun onInfoClick(autoDestId: String) {
        launchViewModelScope {
            // Passes whether the order was received; a missing order counts as not received.
            navigationService.navigate(
                NavParams(
                    NavType.AutoDestNT(
                        autoDestId,
                        order.value?.isReceived == true
                    )
                )
            )
        }
    }

    internal fun onPhoneClick(phone: String) {
        Analytics.reportEvent(EVENT_TYPE.ORDER_PHONE_CLICK)
        launchViewModelScope {
            _openDial.emit(phone)
        }
    }

    internal fun onMapClick(autoDestPoint: Point) {
        Analytics.reportEvent(EVENT_TYPE.ORDER_MAP_CLICK)
        launchViewModelScope(onMapClickAction(autoDestPoint, this))
    }


    /**
     * These three setters copy fields of each loaded order into screen state; isShipped later
     * feeds showCancelDialog.
     */
    internal fun setButtonState(orderInfo: DetailOrderInfo) {
        _buttonState.value = orderInfo.buttonState
    }

    internal fun setToolbarText(orderInfo: DetailOrderInfo) {
        _toolbarTitle.value = orderInfo
    }

    internal fun setShippedStatus(orderInfo: DetailOrderInfo) {
       isShipped.value = orderInfo.isShipped
    }
}
