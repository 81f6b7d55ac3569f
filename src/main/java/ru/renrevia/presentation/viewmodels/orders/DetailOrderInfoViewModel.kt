/*
 * Runs the order-detail screen. It turns each user event into navigation, a one-shot screen
 * action, an analytics event or a view-state change. It also builds the displayed state from a
 * loaded order and its pickup point. handleViewEvent is the single entry point. LoadInfo and
 * OnRefresh both go through loadOrder, which looks the order up by id or number and otherwise
 * falls back to the last order. processOrderAndAutoDestResult maps a KtorOrderModel and an
 * optional PharmacyInfoModel into OrderDetailViewState. It formats dates by year, merges discounts
 * by type, totals each line and derives button visibility from the status. Every state change
 * copies viewStates.value and passes the copy to setViewState.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.order.ItemTypeEnum
import ru.renrevia.data.core.model.order.KtorOrderModel
import ru.renrevia.data.core.model.order.OrderStatusEnum
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.mappers.toTotalAppliedDiscountModel
import ru.renrevia.domain.cart.models.DiscountModel
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.orders.models.OrderDatesModel
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenAction
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenEvent
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailsAutoDestInfo
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.toSumString
import ru.renrevia.utils.utcToFormatDate
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Dependencies are pulled from the DI container and the route is decoded from the SavedStateHandle
 * while the instance is being constructed, so both must be available before it is created.
 */
class DetailOrderInfoViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<OrderDetailViewState, OrderDetailScreenAction, OrderDetailScreenEvent>(
    initialState = OrderDetailViewState()
) {

    private val orderRepository: IOrderRepository = Inject.directDI().instance()

    private val autoDestRepository: IAutoDestRepository = Inject.directDI().instance()

    private val locationWrapper: LocationWrapper = Inject.directDI().instance()

    private val permissionsController: PermissionsController = Inject.directDI().instance()

    private val primaryUseCase: UseCase = Inject.directDI().instance()

    private val secondaryUseCase: UseCase = Inject.directDI().instance()

    private val tertiaryUseCase: UseCase = Inject.directDI().instance()

    /**
     * Decoded from the navigation arguments. Its orderId and orderNumber decide which lookup
     * loadOrder performs, and a non-null orderNumber marks the state as isOpenedByOrderNumber.
     */
    private val route: Route.DetailOrderInfo = savedStateHandle.toRoute()

    /**
     * Resolved once on first use. isDateInCurrentYear uses it for both the current moment and the
     * parsed date, so the two years are compared in the same zone.
     */
    private val timeZone: TimeZone by lazy { TimeZone.currentSystemDefault() }

    init {
        // Started in viewModelScope, so the subscription ends when the view model is cleared.
        viewModelScope.launch { subscribeOnEvents() }
    }

    private fun currentState() = viewStates.value

    /**
     * Dispatches one screen event. Dialog toggles and phone calls go out as actions for the UI to
     * perform. Screen changes go through CommonNavigator with saveToBackStack = false. Longer work
     * is launched in viewModelScope so this method returns at once.
     */
    override fun handleViewEvent(viewEvent: OrderDetailScreenEvent) {
        when (viewEvent) {
            OrderDetailScreenEvent.LoadInfo -> {
                // Sent before loading starts and keyed by the route's orderId, which may be null
                // when the screen was opened by number or for the last order.
                Analytics.sendEvent(
                    eventType = EVENT_TYPE.ECOMM_SHOW_SCREEN_ORDER_DETAILS,
                    eventParams = mapOf<String, String?>(
                        "orderId" to route.orderId
                    )
                )
                // loadOrder launches its own coroutine. Location and settings run in two more, and
                // none of the three waits for the others.
                loadOrder()
                viewModelScope.launch { findUserLocation() }
                viewModelScope.launch { loadSettings() }
            }

            OrderDetailScreenEvent.OpenStatusInfo -> sendAction(
                action = OrderDetailScreenAction.OpenStatusInfo
            )

            OrderDetailScreenEvent.CloseStatusInfo -> sendAction(
                action = OrderDetailScreenAction.CloseStatusInfo
            )

            OrderDetailScreenEvent.OpenVitsInfo -> CommonNavigator.navigate(
                route = Route.MyVitamins,
                saveToBackStack = false
            )

            is OrderDetailScreenEvent.OnPhoneClick -> sendAction(
                action = OrderDetailScreenAction.CallAutoDestPhone(
                    phone = viewEvent.phone
                )
            )

            OrderDetailScreenEvent.OpenAutoDestDetailInfo -> {
                // Only a full AutoDestInfoModel carries a pickup point id. When the state holds a
                // DisabledAutoDestInfoModel, the event does nothing.
                val autoDestInfo = viewStates.value.autoDestInfo
                if (autoDestInfo is OrderDetailsAutoDestInfo.AutoDestInfoModel) {
                    CommonNavigator.navigate(
                        route = Route.AutoDestInfo(autoDestInfo.id),
                        saveToBackStack = false
                    )
                }
            }

            OrderDetailScreenEvent.CancelOrder -> {
                // The flag is set synchronously before the cancel coroutine starts. In this class,
                // processOrderAndAutoDestResult is the place that sets it back to false.
                setViewState(
                    newState = viewStates.value.copy(
                        isCancelDialogOpen = true
                    )
                )
                viewModelScope.launch { cancelOrder() }
            }

            OrderDetailScreenEvent.OpenCancelOrderDialog -> sendAction(
                action = OrderDetailScreenAction.OpenCancelOrderDialog
            )

            OrderDetailScreenEvent.CLoseCancelOrderDialog -> sendAction(
                action = OrderDetailScreenAction.CloseCancelOrderDialog
            )

            OrderDetailScreenEvent.OpenDeleteOrderDialog -> sendAction(
                action = OrderDetailScreenAction.OpenDeleteOrderDialog
            )

            OrderDetailScreenEvent.CloseDeleteOrderDialog -> sendAction(
                action = OrderDetailScreenAction.CloseDeleteOrderDialog
            )

            OrderDetailScreenEvent.DeleteOrder -> {
                // As with cancelling, the delete dialog flag is set before the delete coroutine is
                // launched.
                setViewState(
                    newState = viewStates.value.copy(
                        isDeleteDialogOpen = true
                    )
                )
                viewModelScope.launch { deleteOrder() }
            }

            OrderDetailScreenEvent.RepeatOrder -> {
                viewModelScope.launch { repeatOrder() }
            }

            OrderDetailScreenEvent.ReceiveOrder -> {
                // Passes whatever the state holds at the moment of the click. If the order has not
                // finished loading, these are still the initial state's values.
                CommonNavigator.navigate(
                    route = Route.ReceiveOrder(
                        orderId = viewStates.value.orderId,
                        vitaminsToBeCredited = viewStates.value.vitaminsToBeCredited,
                        plannedVitaminsCredited = viewStates.value.plannedVitaminsCredited,
                    ),
                    saveToBackStack = false
                )
            }

            is OrderDetailScreenEvent.OpenProductCard -> {
                val product = viewEvent.item
                // Gives a 1-based position for analytics. The third item has index 2, so its
                // position is 3. indexOf compares by equality, so an item missing from the current
                // list gives -1 + 1 = 0, and maxOf keeps the result at 0 or above.
                val position = maxOf(
                    a = 0,
                    b = viewStates.value.items.indexOf(product) + 1
                )
                CommonNavigator.navigate(
                    route = Route.ProductCard(
                        productId = product.id,
                        analyticsInfoPage = AnalyticsInfoPages.ORDER_INFO,
                        listInfo = position,
                    ),
                    saveToBackStack = false
                )
            }

            is OrderDetailScreenEvent.AddProductToFav -> {
                viewModelScope.launch { addProductToFav(viewEvent.item) }
            }

            is OrderDetailScreenEvent.DeleteProductFromFav -> {
                viewModelScope.launch { deleteProductFromFav(viewEvent.item) }
            }

            OrderDetailScreenEvent.BuildRoute -> {
                val autoDestInfo = viewStates.value.autoDestInfo
                // Coordinates come from the full pickup model only. They may be 0.0 when the
                // source had none (see processOrderAndAutoDestResult).
                if (autoDestInfo is OrderDetailsAutoDestInfo.AutoDestInfoModel) {
                    sendAction(
                        action = OrderDetailScreenAction.BuildRoute(
                            latitude = autoDestInfo.latitude,
                            longitude = autoDestInfo.longitude
                        )
                    )
                }
            }

            OrderDetailScreenEvent.OpenRateOrderDialog -> {
                // Keyed by orderNum, which stays at the initial state's value until an order has
                // been processed.
                CommonNavigator.navigate(
                    route = Route.OrderSurvey(viewStates.value.orderNum),
                    saveToBackStack = false
                )
            }

            OrderDetailScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            OrderDetailScreenEvent.InviteFriendBannerClick -> {
                val eventParams = mapOf<String, Any?>(
                    "page" to AnalyticsInfoPages.ORDER_INFO,
                    "placeType" to "ReferralBanner"
                )
                Analytics.sendEvent(EVENT_TYPE.CLICK_BANNER, eventParams)
                CommonNavigator.navigate(route = Route.InviteFriends, saveToBackStack = false)
            }
            OrderDetailScreenEvent.OnRefresh -> {
                // Both flags are raised together, and processOrderAndAutoDestResult clears both
                // when the reloaded order is applied.
                setViewState(viewStates.value.copy(isLoading = true, isRefreshing = true))
                loadOrder()
            }
        }
    }

    /**
     * Chooses the lookup from the route. If orderId or orderNumber is non-empty, both values are
     * passed on and loadOrderInfo decides which to use. If both are null or empty, the most recent
     * order is loaded instead.
     */
    private fun loadOrder() {
        val orderId = route.orderId
        val orderNumber = route.orderNumber

        if (orderId.isNullOrEmpty().not() || orderNumber.isNullOrEmpty().not()) {
            viewModelScope.launch {
                loadOrderInfo(
                    orderId = orderId,
                    orderNumber = orderNumber
                )
            }
        } else {
            viewModelScope.launch { loadLastOrder() }
        }
    }

    private suspend fun subscribeOnEvents() {}

    private suspend fun loadSettings() {}

    private suspend fun findUserLocation() {}

    private suspend fun cancelOrder() {}

    private suspend fun deleteOrder() {}

    private suspend fun repeatOrder() {}

    private suspend fun addProductToFav(product: OrderItem) {}

    private fun setItemFavorite(id: String, isFav: Boolean) {
        val list = viewStates.value.items.map {
            if (it.id == id) it.copy(isInFavorites = isFav)
            else it
        }
        setViewState(newState = viewStates.value.copy(items = list))
    }

    private suspend fun deleteProductFromFav(product: OrderItem) {}

    private suspend fun loadOrderInfo(
        orderId: String?,
        orderNumber: String?
    ) {}

    private suspend fun loadLastOrder() {}

    /**
     * Converts the raw order and optional pickup point into the full view state in one
     * setViewState call. The bar code fetch suspends, so that call happens after the fetch
     * returns. Fields missing from the order become empty strings, zeros or false, so the state
     * itself never holds those nulls.
     */
    private suspend fun processOrderAndAutoDestResult(
        orderModel: KtorOrderModel,
        autoDestModel: PharmacyInfoModel?
    ) {
        // With no pickup point model, the order's own pharmacy address, hours and phones are
        // shown, with nulls turned into empty strings.
        val autoDestInfo = if (autoDestModel == null) {
            OrderDetailsAutoDestInfo.DisabledAutoDestInfoModel(
                orderModel.pharmacyAddress.orEmpty(),
                orderModel.pharmacyWorkTime.orEmpty(),
                orderModel.pharmacyPhones.orEmpty()
            )
        } else {
            // Missing coordinates become 0.0, and that value is what BuildRoute later sends to the
            // UI.
            OrderDetailsAutoDestInfo.AutoDestInfoModel(
                autoDestModel.id,
                autoDestModel.name,
                autoDestModel.address,
                autoDestModel.workTime,
                autoDestModel.own,
                autoDestModel.phones,
                autoDestModel.cashless,
                autoDestModel.qrCodePay,
                autoDestModel.latitudeNum ?: 0.0,
                autoDestModel.longitudeNum ?: 0.0
            )
        }
        // Builds one entry per item, using an empty string when an item has no photo URL. Photos
        // therefore line up index by index with the order's items.
        val photos = orderModel.items?.map { it.file?.photo?.url.orEmpty() } ?: emptyList()

        val orderDate = orderModel.orderDate
        val deleted = orderModel.deleted
        val orderShipped = orderModel.orderShipped
        val shipped = orderModel.shipped
        val asmList = orderModel.asmList
        val trackingOnDepot = orderModel.trackingOnDepot
        val retentionDate = orderModel.retentionDate
        // Only order date, done and planned end of shipping decide whether one format can be used
        // for every date. The other six dates are checked only when these three disagree.
        val isOrderDateInCurrentYear = isDateInCurrentYear(orderDate)
        val done = orderModel.done
        val isDoneInCurrentYear = isDateInCurrentYear(done)
        val plannedEndShippedDate = orderModel.plannedEndShippedDate
        val isPlannedEndShippedInCurrentYear = isDateInCurrentYear(plannedEndShippedDate)
        // One format for all dates when these three agree on being in the current year
        val commonDateFormat = when {
            // A null, empty or unparseable date counts as not in the current year. For example, an
            // order created this year that has neither done nor plannedEndShippedDate gives true,
            // false, false, so every date is formatted on its own. An order missing all three
            // falls to the next branch, and all nine dates get the year.
            isDoneInCurrentYear && isOrderDateInCurrentYear && isPlannedEndShippedInCurrentYear -> "d MMMM"
            !isDoneInCurrentYear && !isOrderDateInCurrentYear && !isPlannedEndShippedInCurrentYear -> "dd MMMM yyyy"
            else -> null
        }
        val orderDates = if (commonDateFormat != null) {
            // Missing dates are turned into empty strings before formatting, and a null result
            // from the formatter also becomes an empty string. When the common format is "d MMMM",
            // a date from another year, such as retentionDate, is shown without its year.
            OrderDatesModel(
                orderDate.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                plannedEndShippedDate.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                retentionDate.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                trackingOnDepot.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                asmList.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                shipped.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                orderShipped.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                done.orEmpty().utcToFormatDate(commonDateFormat).orEmpty(),
                deleted.orEmpty().utcToFormatDate(commonDateFormat).orEmpty()
            )
        } else {
            // In the mixed case, each remaining date gets its own current-year check and therefore
            // its own format.
            val isRetentionDateInCurrentYear = isDateInCurrentYear(retentionDate)
            val isTrackingOnDepotInCurrentYear = isDateInCurrentYear(trackingOnDepot)
            val isAsmListInCurrentYear = isDateInCurrentYear(asmList)
            val isShippedInCurrentYear = isDateInCurrentYear(shipped)
            val isOrderShippedInCurrentYear = isDateInCurrentYear(orderShipped)
            val isDeletedInCurrentYear = isDateInCurrentYear(deleted)
            OrderDatesModel(
                orderDate.orEmpty()
                    .utcToFormatDate(if (isOrderDateInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                plannedEndShippedDate.orEmpty()
                    .utcToFormatDate(if (isPlannedEndShippedInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                retentionDate.orEmpty()
                    .utcToFormatDate(if (isRetentionDateInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                trackingOnDepot.orEmpty()
                    .utcToFormatDate(if (isTrackingOnDepotInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                asmList.orEmpty()
                    .utcToFormatDate(if (isAsmListInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                shipped.orEmpty()
                    .utcToFormatDate(if (isShippedInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                orderShipped.orEmpty()
                    .utcToFormatDate(if (isOrderShippedInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                done.orEmpty()
                    .utcToFormatDate(if (isDoneInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty(),
                deleted.orEmpty()
                    .utcToFormatDate(if (isDeletedInCurrentYear) "d MMMM" else "dd MMMM yyyy").orEmpty()
            )
        }
        // Merges applied discounts of the same type into one line. For example, two entries of one
        // type worth 50.0 and 25.5 become a single DiscountModel with 75.5 passed through
        // toSumString. The description comes from the first converted entry. If that description
        // is null, the whole group becomes a default DiscountModel, even when later entries have
        // one. groupBy keeps the order in which each type first appears.
        val discounts = (orderModel.appliedDiscounts ?: emptyList())
            .groupBy { it.type }
            .map { entry ->
                val all = entry.value.map { it.toTotalAppliedDiscountModel() }
                val description = all.firstOrNull()?.description
                if (description != null) {
                    DiscountModel(description, all.sumOf { it.sum }.toSumString())
                } else DiscountModel()
            }
        // A missing status is treated as Created, which makes the cancel button visible unless
        // isCanceled is true.
        val status = orderModel.status ?: OrderStatusEnum.Created
        // Storage date is always shown without a year, regardless of which year it falls in.
        val storageDate = orderModel.storageDate.utcToFormatDate("dd MMMM").orEmpty()
        // Fetched only for the statuses that show a bar code, so most orders skip the repository
        // call.
        val barCode = fetchBarCode(status)

        val items = orderModel.items
        // Clears the loading, refreshing and cancel-dialog flags in the same update that applies
        // the data, so the spinner and the dialog close together when the order arrives.
        setViewState(
            newState = viewStates.value.copy(
                isLoading = false,
                isRefreshing = false,
                isCancelDialogOpen = false,
                orderId = orderModel.id.orEmpty(),
                orderNum = orderModel.orderNum.orEmpty(),
                orderDate = orderDates.orderDate,
                plannedEndShippedDate = orderDates.plannedEndShippedDate,
                retentionDate = orderDates.retentionDate,
                trackingOnDepot = orderDates.trackingOnDepot,
                asmList = orderDates.asmList,
                shipped = orderDates.shipped,
                orderShipped = orderDates.orderShipped,
                done = orderDates.done,
                deleted = orderDates.deleted,
                orderStatus = status,
                photos = photos,
                vitaminsToBeCredited = orderModel.vitaminsToBeCredited ?: 0,
                totalSum = orderModel.totalSum ?: 0.0,
                plannedVitaminsCredited = orderModel.plannedVitaminsCredited ?: 0.0,
                discounts = discounts,
                showCancelButton = orderModel.isCanceled != true && listOf(
                    OrderStatusEnum.Created,
                    OrderStatusEnum.CallMaded,
                    OrderStatusEnum.OnDepot,
                    OrderStatusEnum.AsmListReady,
                    OrderStatusEnum.Delivering,
                    OrderStatusEnum.Shipped
                ).contains(status),
                showDeleteButton = listOf(
                    OrderStatusEnum.Deleted,
                    OrderStatusEnum.HasReturn,
                    OrderStatusEnum.Received
                ).contains(status),
                showOrderItems = (items ?: emptyList()).isNotEmpty(),
                showOrderBarCode = listOf(OrderStatusEnum.Delivering, OrderStatusEnum.Shipped).contains(status),
                showRateButton = listOf(OrderStatusEnum.Received, OrderStatusEnum.Deleted).contains(status)
                        && orderModel.hasRateOrderSurvey != true,
                autoDestInfo = autoDestInfo,
                itemsCount = items?.size ?: 0,
                items = items?.map { item ->
                    val discountPercent = item.discountPercent
                    val quantity = item.quantity
                    // Price and retail price are line totals, not unit prices. A price of 120.5
                    // with quantity 2 gives 241.0. A missing quantity makes the count and both
                    // totals 0. The discount badge shows only when the price type is Discount and
                    // the percent text is non-empty.
                    OrderItem(
                        item.id.orEmpty(),
                        item.name.orEmpty(),
                        item.file?.photo?.url.orEmpty(),
                        quantity ?: 0,
                        (item.price ?: 0.0) * (quantity ?: 0),
                        (item.retailPrice ?: 0.0) * (quantity ?: 0),
                        item.isInFavorites ?: false,
                        item.type == ItemTypeEnum.GoodVendor,
                        item.isCourse ?: false,
                        item.isPrescriptionRequired ?: false,
                        item.patentType ?: PatentTypeEnum.None,
                        item.priceType == PriceAndRestType.Discount && !discountPercent.isNullOrEmpty(),
                        discountPercent.orEmpty()
                    )
                } ?: emptyList(),
                barCode = barCode,
                storageDate = storageDate,
                isOpenedByOrderNumber = route.orderNumber != null
            )
        )
    }

    /**
     * Returns bar code bytes only for Delivering and Shipped, the same statuses that set
     * showOrderBarCode. A failed repository result gives null rather than throwing, so the screen
     * still loads without a bar code.
     */
    private suspend fun fetchBarCode(status: OrderStatusEnum): ByteArray? {
        if (!listOf(OrderStatusEnum.Delivering, OrderStatusEnum.Shipped).contains(status)) return null
        return orderRepository.getOrderBarCode().getOrNull()
    }

    @OptIn(ExperimentalTime::class)
    private fun isDateInCurrentYear(date: String?): Boolean {
        // Null or empty input returns false without reading the clock. Callers therefore treat
        // missing dates as belonging to another year.
        if (date.isNullOrEmpty()) return false
        val todayDate = Clock.System.now().toLocalDateTime(timeZone)
        val dateTime = try {
            // Instant.parse expects an ISO-8601 instant string. Any other text throws, which is
            // caught and reported as not in the current year.
            Instant.parse(date).toLocalDateTime(timeZone)
        } catch (e: Exception) {
            return false
        }
        // Only calendar years are compared, in the system zone. An instant near a year boundary in
        // UTC can fall into a different local year than its UTC year.
        return todayDate.year == dateTime.year
    }
}
