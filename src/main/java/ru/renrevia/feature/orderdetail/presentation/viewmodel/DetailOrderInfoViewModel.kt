/*
 * Drives the order detail screen. It loads one order, either from the route's ids or, when neither
 * id is set, from the first entry of the order history, and then looks up its pickup point. It
 * turns the result into one view state: formatted dates, grouped discounts, item rows, button
 * visibility and a barcode. Screen events come in through onEvent. Global EventBus events can
 * trigger a reload, a cancel or a delete. Cancel and delete act on the orderId held in state, so
 * they only make sense after a load has filled it in.
 */
package ru.renrevia.feature.orderdetail.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Instant
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.BannerClicked
import ru.renrevia.feature.confirmorder.domain.model.mapToDiscountModel
import ru.renrevia.feature.confirmorder.domain.model.groupDiscounts
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.data.model.ItemTypeEnum
import ru.renrevia.feature.core.data.model.KtorOrderModel
import ru.renrevia.feature.core.data.model.OrderStatusEnum
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenAction
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailViewState
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo
import ru.renrevia.feature.orderdetail.domain.model.OrderItem
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase
import ru.renrevia.feature.settings.domain.usecase.SettingsParams
import ru.renrevia.domain.orders.models.OrderDatesModel
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class DetailOrderInfoViewModel(
    private val route: Route.DetailOrderInfo,
    private val orderRepository: IOrderRepository,
    private val autoDestRepository: IAutoDestRepository,
    private val settingsUseCase: GetSettingsUseCase,
    private val addProductToFavoriteUseCase: AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase: DeleteProductFromFavoriteUseCase
) : BaseSharedViewModel<OrderDetailViewState, OrderDetailScreenAction, OrderDetailScreenEvent>(
    initialState = OrderDetailViewState()
) {

    /**
     * Key used to match DeleteOrderConfirmed and CancelOrderConfirmed events to this instance. It
     * is the instance's string form, so whoever sends those events must have been given this exact
     * value.
     */
    val orderKey = toString()
    /**
     * The system time zone is resolved on the first isSameYear call and then reused for every
     * later year comparison.
     */
    private val timeZoneLazy = lazy { TimeZone.currentSystemDefault() }

    init {
        // The subscription runs inside viewModelScope, so it is started once per instance and
        // stops when that scope is cancelled.
        subscribeOnEvents()
    }

    private fun subscribeOnEvents() {
        viewModelScope.launch {
            // Collects for as long as the scope lives. A received-order or survey-success event
            // anywhere in the app reloads this screen's order.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ReceiveOrderSuccessEvent,
                    is GlobalEvent.SuccessOrderSurveyEvent -> loadOrder()

                    // Confirmations are handled only when addressed to this view model instance
                    is GlobalEvent.DeleteOrderConfirmed -> {
                        if (event.orderId == orderKey) deleteOrder()
                    }

                    is GlobalEvent.CancelOrderConfirmed -> {
                        if (event.orderId == orderKey) cancelOrder()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Cancels through orderRepository.deleteOrder. The delete path below uses hideOrder instead.
     */
    private fun cancelOrder() {
        // The flag is cleared on failure. On success it is cleared by the reload, because
        // processOrderAndAutoDestResult sets it to false.
        setState { copy(isBtnCancelLoading = true) }
        viewModelScope.launch {
            // Uses the orderId from state, which is set by processOrderAndAutoDestResult after a
            // successful load.
            orderRepository.deleteOrder(state.value.orderId)
                .handleHttpError()
                .onSuccess {
                    // loadOrder only launches a new coroutine, so the broadcast and the success
                    // dialog below are sent without waiting for the reload to finish.
                    loadOrder()
                    EventBus.send(GlobalEvent.ReloadOrderAfterCancelOrder(state.value.orderId))
                    sendEvent(OrderDetailScreenAction.OpenSuccessCancelOrderDialog())
                }.onFailure {
                    setState { copy(isBtnCancelLoading = false) }
                }
        }
    }

    /**
     * Hides the order through hideOrder. On success the screen tells other listeners about it and
     * leaves.
     */
    private fun deleteOrder() {
        setState { copy(isBtnDeleteLoading = true) }
        viewModelScope.launch {
            // On success the screen closes and navigates back, so the delete loading flag is reset
            // only on failure.
            orderRepository.hideOrder(state.value.orderId)
                .handleHttpError()
                .onSuccess {
                    // The close action goes out first, then the list-reload and snackbar
                    // broadcasts, and navigation back comes last.
                    sendEvent(OrderDetailScreenAction.CloseDeleteOrderDialogAndScreen)
                    EventBus.send(GlobalEvent.ReloadOrderListAfterDeleteEvent(state.value.orderId))
                    EventBus.send(GlobalEvent.ShowSuccessSnackbarAfterDeleteOrderEvent)
                    CommonNavigator.navigateBack()
                }.onFailure {
                    setState { copy(isBtnDeleteLoading = false) }
                }
        }
    }

    /**
     * A barcode is requested only for Delivering or Shipped orders, the same statuses that show
     * the receive button. A failed request gives null rather than an error, and every other status
     * skips the network call.
     */
    private suspend fun fetchBarCode(status: OrderStatusEnum): ByteArray? {
        if (status == OrderStatusEnum.Delivering || status == OrderStatusEnum.Shipped) {
            return orderRepository.getUserBarcode().getOrNull()
        }
        return null
    }

    /**
     * Returns true only when the string parses as an Instant and its calendar year in the system
     * time zone equals the current year there. A null or empty string gives false, and so does any
     * string Instant.parse rejects.
     */
    private fun isSameYear(orderDate: String?): Boolean {
        return if (orderDate.isNullOrEmpty()) false
        else {
            val currentTime = Clock.System.now()
            val currentYear = currentTime.toLocalDateTime(timeZone = timeZoneLazy.value).year
            try {
                val parsedOrderYear =
                    Instant.parse(orderDate).toLocalDateTime(timeZone = timeZoneLazy.value).year
                currentYear == parsedOrderYear
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Handles every screen event. Some are only forwarded to the UI as actions. Others navigate,
     * or launch repository and use-case calls in viewModelScope.
     */
    override fun onEvent(event: OrderDetailScreenEvent) {
        when (event) {
            is OrderDetailScreenEvent.OnPhoneClick -> {
                sendEvent(OrderDetailScreenAction.CallAutoDestPhone(event.phone))
            }

            is OrderDetailScreenEvent.AddProductToFav -> {
                // Optimistic update: the item is marked as a favorite before the call. It is set
                // again from the result only when the call succeeds.
                viewModelScope.launch {
                    updateFavoriteState(event.item.id, isFavorite = true)
                    // Position for analytics, counted from 1. indexOfFirst returns -1 when no item
                    // is equal, so a missing item gives 0. For example, the third row gives 3.
                    // Matching uses OrderItem equality, not the id.
                    val itemInd = state.value.items.indexOfFirst { it == event.item } + 1
                    val params = AddProductToFavoriteParams(
                        itemsCount = 1,
                        index = itemInd,
                        productId = event.item.id,
                        analyticsPage = AnalyticsInfoPages.ORDER_INFO
                    )
                    val result = addProductToFavoriteUseCase(params)
                    if (result.isSuccess) {
                        updateFavoriteState(
                            productId = event.item.id,
                            isFavorite = result.getOrNull() == true
                        )
                    }
                }
            }

            is OrderDetailScreenEvent.DeleteProductFromFav -> {
                viewModelScope.launch {
                    // Optimistic removal, the mirror of the add branch above.
                    updateFavoriteState(event.item.id, isFavorite = false)
                    val itemInd = state.value.items.indexOfFirst { it == event.item } + 1
                    val param = DeleteProductFromFavoriteParams(
                        itemsCount = 1,
                        index = itemInd,
                        productId = event.item.id,
                        analyticsPage = AnalyticsInfoPages.ORDER_INFO
                    )
                    val result = deleteProductFromFavoriteUseCase(param)
                    if (result.isSuccess) {
                        updateFavoriteState(
                            productId = event.item.id,
                            isFavorite = result.getOrNull() != true
                        )
                    }
                }
            }

            is OrderDetailScreenEvent.OpenProductCard -> {
                // Same 1-based position as the favorite branches, found with withIndex/find. An
                // item that isn't found gives 0.
                val itemInd = state.value.items.withIndex().find { it.value == event.item }?.index
                val analyticsItemInd = itemInd?.plus(1) ?: 0
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.item.id,
                        pageType = AnalyticsInfoPages.ORDER_INFO,
                        index = analyticsItemInd,
                    )
                )
            }

            OrderDetailScreenEvent.CancelOrder -> {
                cancelOrder()
            }

            OrderDetailScreenEvent.CLoseCancelOrderDialog -> {
                sendEvent(OrderDetailScreenAction.CloseCancelOrderDialog)
            }

            OrderDetailScreenEvent.CloseDeleteOrderDialog -> {
                sendEvent(OrderDetailScreenAction.CloseDeleteOrderDialog)
            }

            OrderDetailScreenEvent.CloseStatusInfo -> {
                sendEvent(OrderDetailScreenAction.CloseStatusInfo)
            }

            OrderDetailScreenEvent.BuildRoute -> {
                // Routing needs coordinates, which only the enabled pickup-point model has. For
                // DisabledAutoDestInfoModel nothing is sent. Missing coordinates reach here as 0.0
                // from processOrderAndAutoDestResult.
                if (state.value.autoDestInfo is OrderDetailsAutoDestInfo.AutoDestInfoModel) {
                    sendEvent(
                        OrderDetailScreenAction.BuildRoute(
                            latitude = (state.value.autoDestInfo as OrderDetailsAutoDestInfo.AutoDestInfoModel).latitudeNum,
                            longitude = (state.value.autoDestInfo as OrderDetailsAutoDestInfo.AutoDestInfoModel).longitudeNum
                        )
                    )
                }
            }

            OrderDetailScreenEvent.DeleteOrder -> {
                deleteOrder()
            }

            OrderDetailScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            OrderDetailScreenEvent.OpenAutoDestDetailInfo -> {
                // Detail info opens only for a pickup point that was resolved through
                // autoDestRepository, because only that model carries an id.
                if (state.value.autoDestInfo is OrderDetailsAutoDestInfo.AutoDestInfoModel) {
                    val autoDestId =
                        (state.value.autoDestInfo as OrderDetailsAutoDestInfo.AutoDestInfoModel).autoDestId
                    CommonNavigator.navigate(Route.AutoDestInfo(autoDestId))
                }
            }

            OrderDetailScreenEvent.OpenCancelOrderDialog -> {
                sendEvent(OrderDetailScreenAction.OpenCancelOrderDialog())
            }

            OrderDetailScreenEvent.OpenDeleteOrderDialog -> {
                sendEvent(OrderDetailScreenAction.OpenDeleteOrderDialog())
            }

            OrderDetailScreenEvent.OpenStatusInfo -> {
                sendEvent(OrderDetailScreenAction.OpenStatusInfo())
            }

            OrderDetailScreenEvent.OpenRateOrderDialog -> {
                // When no order has loaded yet, orderNum is null and an empty string is passed.
                CommonNavigator.navigate(Route.OrderSurvey(state.value.orderNum.orEmpty()))
            }

            OrderDetailScreenEvent.RepeatOrder -> {
                // Repeats the order from the current orderId and opens the cart only on success.
                // This branch does nothing more on failure.
                viewModelScope.launch {
                    orderRepository.repeatOrder(state.value.orderId)
                        .handleHttpError()
                        .onSuccess {
                            CommonNavigator.navigate(Route.Cart)
                        }
                }
            }

            OrderDetailScreenEvent.LoadInfo -> {
                // The order load and the settings request run as separate coroutines, so either
                // one may finish first.
                loadOrder()
                viewModelScope.launch {
                    val creditedBonuses = settingsUseCase(SettingsParams(false))
                        .getOrNull()?.preferences?.referralProgramParentReward ?: 0
                    setState {
                        copy(
                            referralReward = creditedBonuses
                        )
                    }
                }
            }

            OrderDetailScreenEvent.OpenVitsInfo -> {
                CommonNavigator.navigate(Route.MyVitamins)
            }

            OrderDetailScreenEvent.ReceiveOrder -> {
                // Passes the loaded order's id, its vitamin amount and the planned-credit text.
                // These hold whatever the last successful load stored.
                CommonNavigator.navigate(
                    Route.ReceiveOrder(
                        state.value.orderId,
                        state.value.vitaminsToBeCredited,
                        state.value.plannedVitaminsCredited.orEmpty()
                    )
                )
            }

            OrderDetailScreenEvent.InviteFriendBannerClick -> {
                // The banner click is tracked before navigating, so the analytics event is
                // recorded even if navigation changes the screen.
                Analytics.track(
                    BannerClicked(
                        page = AnalyticsInfoPages.ORDER_INFO,
                        placeType = "ReferralBanner"
                    )
                )
                CommonNavigator.navigate(Route.InviteFriends)
            }

            OrderDetailScreenEvent.OnRefresh -> {
                // Both flags are cleared when processOrderAndAutoDestResult publishes the reloaded
                // order, or when the load fails.
                setState {
                    copy(
                        isLoading = true,
                        isRefreshing = true
                    )
                }
                loadOrder()
            }
        }
    }

    /**
     * Turns a fetched order and its optional pickup point into the full screen state. It suspends
     * only for the barcode request, and the state is published once at the end.
     */
    private suspend fun processOrderAndAutoDestResult(
        order: KtorOrderModel,
        autoDest: PharmacyInfoModel?
    ) {
        // A null pickup point, whether missing or failed to load, falls back to the name, address
        // and work time stored on the order, with empty strings for absent fields.
        val autoDestInfo = if (autoDest == null) {
            OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel(
                autoDestName = order.autoDestName ?: "",
                autoDestAddr = order.autoDestAddr ?: "",
                autoDestWorkTime = order.autoDestWorkTime ?: ""
            )
        } else {
            OrderDetailsAutoDestInfo.AutoDestInfoModel(
                autoDestId = autoDest.id,
                autoDestName = autoDest.name,
                autoDestAddr = autoDest.address,
                autoDestWorkTime = autoDest.workTime,
                autoDestOwn = autoDest.own,
                phones = autoDest.phones,
                deliveryDate = autoDest.deliveryDate,
                cashless = autoDest.cashless,
                qrCodePay = autoDest.qrCodePay,
                latitudeNum = autoDest.latitudeNum ?: 0.0,
                longitudeNum = autoDest.longitudeNum ?: 0.0,
                mapUrl = autoDest.mapUrl ?: ""
            )
        }
        // One entry per item, with an empty string when there is no preview, so the photo list
        // lines up with the item list.
        val productsPhotos = order.items?.map { it.fileInst?.photos?.previewWebp ?: "" } ?: listOf()
        val ordDateIsSameYear = isSameYear(order.orderDate)
        val doneIsSameYear = isSameYear(order.done)
        val plannedIsSameYear = isSameYear(order.plannedEndShippedDate)
        // One format for all dates when the main dates agree on the year, otherwise each date picks its own
        val commonDateFormat = when {
            // All three key dates are in the current year, so every date field gets the short
            // day-month format. This includes fields such as retentionDate, even when that date is
            // in a different year.
            doneIsSameYear && ordDateIsSameYear && plannedIsSameYear -> "d MMMM"
            // A missing date counts as not in the current year, so an order with none of the three
            // dates falls here and gets the full format for all fields.
            !doneIsSameYear && !ordDateIsSameYear && !plannedIsSameYear -> "dd MMMM yyyy"
            else -> null
        }
        // Mixed case example: orderDate and plannedEndShippedDate fall in the current year but
        // done is absent. commonDateFormat is then null, and each field below checks its own year.
        val orderDates = if (commonDateFormat != null) {
            OrderDatesModel(
                orderDate = (order.orderDate ?: "").formatDate(commonDateFormat) ?: "",
                plannedEndShippedDate = (order.plannedEndShippedDate ?: "").formatDate(commonDateFormat) ?: "",
                retentionDate = (order.retentionDate ?: "").formatDate(commonDateFormat) ?: "",
                trackingOnDepot = (order.trackingOnDepot ?: "").formatDate(commonDateFormat) ?: "",
                asmList = (order.asmList ?: "").formatDate(commonDateFormat) ?: "",
                shipped = (order.shipped ?: "").formatDate(commonDateFormat) ?: "",
                orderShipped = (order.orderShipped ?: "").formatDate(commonDateFormat) ?: "",
                done = (order.done ?: "").formatDate(commonDateFormat) ?: "",
                deleted = (order.deleted ?: "").formatDate(commonDateFormat) ?: ""
            )
        } else {
            // Only this per-field path needs the other six years, so they are computed here and
            // not up front.
            val retentionIsSameYear = isSameYear(order.retentionDate)
            val trackingOnDepotIsSameYear = isSameYear(order.trackingOnDepot)
            val asmListIsSameYear = isSameYear(order.asmList)
            val shippedIsSameYear = isSameYear(order.shipped)
            val orderShippedIsSameYear = isSameYear(order.orderShipped)
            val deletedIsSameYear = isSameYear(order.deleted)
            OrderDatesModel(
                orderDate = (order.orderDate ?: "")
                    .formatDate(if (ordDateIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                plannedEndShippedDate = (order.plannedEndShippedDate ?: "")
                    .formatDate(if (plannedIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                retentionDate = (order.retentionDate ?: "")
                    .formatDate(if (retentionIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                trackingOnDepot = (order.trackingOnDepot ?: "")
                    .formatDate(if (trackingOnDepotIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                asmList = (order.asmList ?: "")
                    .formatDate(if (asmListIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                shipped = (order.shipped ?: "")
                    .formatDate(if (shippedIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                orderShipped = (order.orderShipped ?: "")
                    .formatDate(if (orderShippedIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                done = (order.done ?: "")
                    .formatDate(if (doneIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: "",
                deleted = (order.deleted ?: "")
                    .formatDate(if (deletedIsSameYear) "d MMMM" else "dd MMMM yyyy") ?: ""
            )
        }
        // A null discount list gives an empty list. Otherwise each entry is mapped to a discount
        // model, wrapped in an ArrayList and grouped by groupDiscounts.
        val discounts = order.totalAppliedDiscounts?.map { totalAppliedResponse ->
            totalAppliedResponse.mapToDiscountModel()
        }?.let(::ArrayList)?.groupDiscounts() ?: listOf()
        // A missing status is treated as Created. That status affects the barcode request and
        // which buttons are shown below.
        val status = order.status ?: OrderStatusEnum.Created
        val orderVitamins = order.plannedVitaminsCredited ?: ""
        // Runs before setState, so the new state shows up only after the barcode request has
        // finished.
        val barCode = fetchBarCode(status)

        setState {
            // Clears every loading flag that the load and cancel paths set. That is why refresh
            // and successful cancel don't reset them themselves.
            copy(
                isLoading = false,
                isRefreshing = false,
                isBtnCancelLoading = false,
                orderId = order.id ?: "",
                orderNum = order.orderNum ?: "",
                orderDate = orderDates.orderDate,
                plannedEndShippedDate = orderDates.plannedEndShippedDate,
                retentionDate = orderDates.retentionDate,
                trackingOnDepot = orderDates.trackingOnDepot,
                asmList = orderDates.asmList,
                shipped = orderDates.shipped,
                orderShipped = orderDates.orderShipped,
                done = orderDates.done,
                deleted = orderDates.deleted,
                status = status,
                photoList = productsPhotos,
                vitaminsToBeCredited = order.vitaminsToBeCredited ?: 0,
                totalSum = order.totalSum ?: 0.0,
                noDiscSum = order.totalNoDiscSum ?: 0.0,
                discounts = discounts,
                isShowCancelBtn = order.noDisband != true && status in listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot,
                    OrderStatusEnum.AsmListReady,
                    OrderStatusEnum.Delivering,
                    OrderStatusEnum.Shipped
                ),
                isShowDeleteBtn = status in listOf(
                    OrderStatusEnum.Deleted,
                    OrderStatusEnum.HasReturn,
                    OrderStatusEnum.Received
                ),
                isShowRepeatBtn = order.items.isNullOrEmpty().not(),
                isShowReceiveBtn = status in listOf(OrderStatusEnum.Delivering, OrderStatusEnum.Shipped),
                isShowRateOrderBtn = status in listOf(
                    OrderStatusEnum.Received,
                    OrderStatusEnum.Deleted
                ) && (order.hasReview ?: false).not(),
                autoDestInfo = autoDestInfo,
                goodsCount = order.items?.size ?: 0,
                items = order.items?.map {
                    // Prices are line totals: unit price times amount. For example, cartPrice
                    // 150.0 with amount 2 gives price 300.0. A missing amount counts as 0, so both
                    // prices become 0.0. Only GoodVendor items show the favorite button, and the
                    // shelf-life label needs a Discount type and a non-empty lifeTime.
                    OrderItem(
                        id = it.itemId ?: "",
                        itemName = it.itemName ?: "",
                        oldPrice = (it.noDiscPrice ?: 0.0) * (it.amount ?: 0),
                        price = (it.cartPrice ?: 0.0) * (it.amount ?: 0),
                        photo = it.fileInst?.photos?.previewWebp ?: "",
                        amount = it.amount ?: 0,
                        isInFavorites = it.isInFavorites ?: false,
                        isShowFavBtn = it.itemType == ItemTypeEnum.GoodVendor,
                        prescriptionDrug = it.prescriptionDrug ?: false,
                        recipeInPh = it.recipeInPh ?: false,
                        patentType = it.patentType ?: PatentTypeEnum.None,
                        isShowShelLifeLabel = it.type == PriceAndRestType.Discount && it.lifeTime.isNullOrEmpty().not(),
                        lifeTime = it.lifeTime ?: ""
                    )
                } ?: emptyList(),
                barCode = barCode,
                plannedVitaminsCredited = orderVitamins,
                isArchive = route.archiveOrderId != null
            )
        }
    }

    /**
     * Picks the source of the order. If either route id is non-empty, that order is fetched
     * directly, with the archive endpoint taking priority. Otherwise the order history is queried
     * and its first order is loaded through loadOrderInfo.
     */
    private fun loadOrder() {
        val orderId = route.id
        val archiveOrderId = route.archiveOrderId
        if (orderId.isNullOrEmpty().not() || archiveOrderId.isNullOrEmpty().not()) {
            viewModelScope.launch {
                val orderResult = if (archiveOrderId != null) {
                    orderRepository.getArchiveOrderDetailInfo(archiveOrderId)
                } else {
                    orderRepository.getOrderDetailInfo(orderId.orEmpty(), null)
                }
                // A failed pickup-point lookup does not fail the load. It gives null, and the
                // screen shows the disabled pickup-point info built from the order's own fields.
                orderResult.handleHttpError().onSuccess { order ->
                    val result = autoDestRepository.getAutoDestById(order.autoDestId ?: "")
                    val autoDest = result.getOrNull()?.toModel()
                    processOrderAndAutoDestResult(order, autoDest)
                }.onFailure {
                    // Clears the loading flags so a failed load or refresh doesn't leave the
                    // spinner running.
                    setState { copy(isLoading = false, isRefreshing = false) }
                }
            }
        } else {
            viewModelScope.launch {
                // The arguments passed to getOrderHistory are 0 and 1. The first order of the
                // returned data decides which order this screen shows.
                orderRepository.getOrderHistory(0, 1)
                    .handleHttpError()
                    .onSuccess { historyResponse ->
                        val orderId = historyResponse.data?.firstOrNull()?.id
                        // An empty history, or a first entry without an id, passes an empty id to
                        // loadOrderInfo.
                        loadOrderInfo(orderId ?: "")
                    }.onFailure {
                        setState { copy(isLoading = false, isRefreshing = false) }
                    }
            }
        }
    }

    /**
     * Second step of the history path. It fetches the detail of the id found there and then
     * follows the same pickup-point lookup and processing as loadOrder.
     */
    private fun loadOrderInfo(orderId: String) {
        viewModelScope.launch {
            val result = orderRepository.getOrderDetailInfo(orderId, null)
            result.handleHttpError().onSuccess { order ->
                val autoDestResult = autoDestRepository.getAutoDestById(order.autoDestId ?: "")
                val autoDest = autoDestResult.getOrNull()?.toModel()
                processOrderAndAutoDestResult(order, autoDest)
            }.onFailure {
                // Same cleanup as the direct load path when the detail request fails.
                setState { copy(isLoading = false, isRefreshing = false) }
            }
        }
    }

    /**
     * Rewrites only the favorite flag of every row whose id matches, so duplicate rows of one
     * product change together. Other rows keep their existing instances.
     */
    private fun updateFavoriteState(productId: String, isFavorite: Boolean) {
        setState {
            val updatedItems = items.map { item ->
                if (item.id == productId) {
                    item.copy(isInFavorites = isFavorite)
                } else {
                    item
                }
            }
            copy(items = updatedItems)
        }
    }
}
