/*
 * Loads one order and turns it into ListState3 for an order details screen, and handles that
 * screen's user intents. Orders are fetched in viewModelScope through config.getOrder, or through
 * config.getArchivedOrder when loadReferralInfo takes the archive path, and each success goes
 * through loadOrder. loadOrder builds the destination, formatted dates, discounts, status flags,
 * item rows and, for orders in delivery, an invoice, then writes them in one updateState. The
 * loading flags (isLoading, isContentLoading, isRefreshing, isRetrying) are raised by callers and
 * all cleared together in loadOrder. Updates read state.value and write a copy, so when several
 * loads run at once the one that finishes last sets the shown state. handleIntent maps each intent
 * to a UI effect, an EventBus navigation, a repository or sessionStore call, or a reload.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

public class OrderViewModel(
    val params: DetailOrderInfo,
    val repository: OrderRepository,
    val sessionStore: SessionStore,
    val analytics: ExpiringSettingsGate,
    val resources: EventTracker,
    val config: OrderSyncClient
) : BaseViewModel<ListState3>(ListState3()) {
    val tag = this.toString()
    /**
     * Resolved once on first use, so every year check in this instance uses the same zone even if
     * the system default changes later.
     */
    val timeZone: TimeZone by lazy { TimeZone.currentSystemDefault() }

    init {
        viewModelScope.launch {
            // A failure here is ignored, so the state keeps the ListState3 defaults until another
            // load succeeds.
            config.getOrder(params.id).onSuccess { loadOrder(it, null) }
        }
    }

    public fun refresh() {
        // isRefreshing is cleared by loadOrder when getOrder succeeds, and here when it fails.
        updateState(state.value.copy(isRefreshing = true))
        // On success loadOrder also clears isLoading, isContentLoading and isRetrying, not just
        // isRefreshing.
        viewModelScope.launch {
            config.getOrder(params.id).onSuccess { loadOrder(it, null) }
                .onFailure { updateState(state.value.copy(isRefreshing = false)) }
        }
    }

    /**
     * Same flow as refresh but driven by isRetrying: a failure clears only that flag, and a
     * success clears all loading flags through loadOrder.
     */
    public fun retry() {
        updateState(state.value.copy(isRetrying = true))
        viewModelScope.launch {
            config.getOrder(params.id).onSuccess { loadOrder(it, null) }
                .onFailure { updateState(state.value.copy(isRetrying = false)) }
        }
    }

    @Suppress("CognitiveComplexMethod")
    fun handleIntent(intent: OrderInfoIntent) {
        when (intent) {
            // loadReferralInfo already launches a load, and another getOrder is launched here, so
            // two loads can run and whichever finishes last writes the state.
            OrderInfoAction.Init -> {
                loadReferralInfo()
                viewModelScope.launch {
                    config.getOrder(params.id).onSuccess { loadOrder(it, null) }
                }
            }

            OrderInfoAction.CancelOrderClicked -> sendEffect(ShowCancelOrderDialog())
            OrderInfoAction.ReturnInfoClicked -> {
                sendEffect(OrderInfoDialog.Return)
            }

            OrderInfoAction.VitaminsClicked -> {
                EventBus.navigate(RouteMyVitamins, false)
            }

            is CopyTextClicked -> {
                sendEffect(CopyToClipboard(intent.text))
            }

            OrderInfoAction.PharmacyClicked -> {
                (state.value.destination as? PharmacyItem)?.let {
                    EventBus.navigate(RoutePharmacy(it.id), false)
                }
            }

            OrderInfoAction.Refresh -> refresh()
            OrderInfoAction.BonusInfoClicked -> sendEffect(ShowBonusInfo())
            OrderInfoAction.PaymentInfoClicked -> sendEffect(OrderInfoDialog.Payment)
            OrderInfoAction.DiscountInfoClicked -> sendEffect(ShowDiscountInfo())
            OrderInfoAction.DeliveryInfoClicked -> sendEffect(OrderInfoDialog.Delivery)
            OrderInfoAction.Retry -> retry()
            OrderInfoAction.ReloadOrder -> {
                viewModelScope.launch {
                    config.getOrder(params.id).onSuccess { loadOrder(it, null) }
                }
            }

            OrderInfoAction.ReceiveOrderClicked -> {
                // Number, sum and vitamins come from the current state, so before the first
                // successful load they are the ListState3 defaults.
                EventBus.navigate(
                    ReceiveOrder(
                        state.value.orderNumber,
                        state.value.totalSum, state.value.vitaminsToBeCredited
                    ),
                    false
                )
            }

            is ProductClicked -> {
                val item = intent.product
                // The position is 1-based for analytics: an item at index 2 gives 3, and a missing
                // item gives 0. Matching uses equality of the whole item, so a copy that differs
                // in any field, such as isFavorite, also gives 0.
                val analyticsPosition = state.value.items.indexOfFirst { it == item }.let { if (it != -1) it + 1 else 0 }

                EventBus.navigate(
                    ProductCard(
                        productId = item.id,
                        listType = ListType.ORDER_INFO,
                        analyticsPosition = analyticsPosition
                    ),
                    false
                )
            }

            is AddToCartClicked -> {
                val item = intent.product
                viewModelScope.launch {
                    sessionStore.addToCart(item.id)
                }
            }

            is FavoriteClicked -> {
                val item = intent.product
                viewModelScope.launch {
                    // The new value is the inverse of the flag carried by the intent. The list
                    // entry is updated only after the repository call returns, and the result of
                    // setFavorite is not read.
                    repository.setFavorite(item.id, !item.isFavorite)
                    setItemChecked(item.id, !item.isFavorite)
                }
            }

            OrderInfoAction.OpenMapClicked -> {
                (state.value.destination as? PharmacyItem)?.let {
                    // The coordinates come from PharmacyItem, where loadOrder turns missing values
                    // into 0.0.
                    sendEffect(
                        OpenMap(
                            it.latitude,
                            it.longitude
                        )
                    )
                }
            }

            OrderInfoAction.SurveyClicked -> {
                EventBus.navigate(OrderSurvey(state.value.orderId), false)
            }

            OrderInfoAction.BackClicked -> {
                EventBus.navigateBack()
            }

            OrderInfoAction.ReferralBannerClicked -> {
                // The event is logged before navigating away.
                logEvent(
                    PosterRequestEvent(null, ListType.ORDER_INFO, null, "ReferralBanner")
                )
                EventBus.navigate(RouteInviteFriends, false)
            }

            OrderInfoAction.Reload -> {
                // These flags stay set until a later loadOrder call clears them.
                updateState(
                    state.value.copy(
                        isLoading = true,
                        isContentLoading = true
                    )
                )
                loadReferralInfo()
            }
        }
    }

    /**
     * Returns false for null or empty input and for any string Instant.parse rejects, so a missing
     * date counts as not this year. The instant is converted to a local year in the lazily
     * resolved zone. An instant late on 31 December in UTC can therefore count as the next year in
     * a zone ahead of UTC.
     */
    fun isCurrentYear(dateString: String?): Boolean {
        if (dateString.isNullOrEmpty()) return false

        // The current year uses the same zone as the parsed date, so both sides of the comparison
        // agree.
        val currentYear = Clock.System.now().toLocalDateTime(timeZone).year

        return try {
            val dateYear = Instant
                .parse(dateString)
                .toLocalDateTime(timeZone).year

            currentYear == dateYear
        } catch (e: Exception) {
            false
        }
    }

    fun loadReferralInfo() {
        val archiveOrderId = params.archiveOrderId
        // With neither id present, a plain getOrder is made with params.id. Otherwise the archive
        // endpoint is used even when only one of the two ids is set, and a null archiveOrderId is
        // passed through as is.
        if (params.id.isNullOrEmpty() && archiveOrderId.isNullOrEmpty()) {
            viewModelScope.launch {
                config.getOrder(params.id).onSuccess { loadOrder(it, null) }
            }
            return
        }
        val orderId = params.id
        viewModelScope.launch {
            config.getArchivedOrder(archiveOrderId, orderId).onSuccess { loadOrder(it, null) }
        }
    }

    /**
     * Every item with this id is updated. When nothing matches, the list is copied unchanged but
     * updateState still runs.
     */
    fun setItemChecked(productId: String, checked: Boolean) {
        updateState(
            state.value.copy(
                items = state.value.items.map {
                    if (it.id == productId) it.copy(isFavorite = checked)
                    else it
                }
            )
        )
    }

    /**
     * Every call in this class passes null for pharmacy, so the destination built here is always a
     * DeliveryDestination taken from the order's autoDest fields.
     */
    suspend fun loadOrder(
        order: KtorOrderModel,
        pharmacy: PharmacyModel?
    ) {
        // Missing coordinates become 0.0 and a missing distance becomes an empty string.
        val pharmacyItem = pharmacy?.let { p ->
            PharmacyItem(
                name = p.name,
                id = p.id,
                address = p.address,
                phone = p.phone,
                isOpen = p.isOpen,
                schedule = p.schedule,
                isAvailable = p.isAvailable,
                isPartner = p.isPartner,
                latitude = p.latitude ?: 0.0,
                longitude = p.longitude ?: 0.0,
                distance = p.distance ?: ""
            )
        } ?: DeliveryDestination(
            name = order.autoDestName ?: "",
            address = order.autoDestAddr ?: "",
            workTime = order.autoDestWorkTime ?: "",
        )

        // Keeps one entry per item, with an empty string when there is no preview, so positions
        // line up with the items list.
        val previewImages = order.items?.map { it.fileInst?.image?.previewWebp ?: "" } ?: emptyList()

        val isCreatedThisYear = isCurrentYear(order.orderDate)
        val isUpdatedThisYear = isCurrentYear(order.done)
        val isShippedThisYear = isCurrentYear(order.plannedEndShippedDate)

        // One pattern for all dates when these three agree; dates of the current year omit the year
        val commonPattern = when {
            // Example: with the order created and updated this year but shipped last year, neither
            // branch matches and every field gets its own pattern below.
            isUpdatedThisYear && isCreatedThisYear && isShippedThisYear -> "d MMMM"
            !isUpdatedThisYear && !isCreatedThisYear && !isShippedThisYear -> "dd MMMM yyyy"
            else -> null
        }

        // In the shared-pattern branch the other six dates get the pattern chosen from just these
        // three. If all three fall in this year, a retention date in another year is still printed
        // without its year.
        val dates = if (commonPattern != null) {
            // A missing date is passed as an empty string, and a null result from formatDate
            // becomes an empty string in the state.
            val commonOrderDate = DateFormatter.formatDate(order.orderDate ?: "", commonPattern) ?: ""
            OrderDates(
                orderDate = commonOrderDate,
                deadlineDate = DateFormatter.formatDate(order.plannedEndShippedDate ?: "", commonPattern) ?: "",
                retentionDate = DateFormatter.formatDate(order.retentionDate ?: "", commonPattern) ?: "",
                trackingDate = DateFormatter.formatDate(order.trackingOnDepot ?: "", commonPattern) ?: "",
                desiredReceiveDate = DateFormatter.formatDate(order.desiredReceiveDate ?: "", commonPattern) ?: "",
                orderDeleted = DateFormatter.formatDate(order.deleted ?: "", commonPattern) ?: "",
                shippedDate = DateFormatter.formatDate(order.orderShipped ?: "", commonPattern) ?: "",
                lastUpdateDate = DateFormatter.formatDate(order.done ?: "", commonPattern) ?: "",
                lastStatusDate = DateFormatter.formatDate(order.plannedVitaminsCredited ?: "", commonPattern) ?: "",
            )
        } else {
            // Here every field is checked on its own, and each pattern below comes from its own
            // date.
            val isRetentionThisYear = isCurrentYear(order.retentionDate)
            val isTrackingThisYear = isCurrentYear(order.trackingOnDepot)
            val isDesiredReceiveThisYear = isCurrentYear(order.desiredReceiveDate)
            val isDeletedThisYear = isCurrentYear(order.deleted)
            val isDeliveredThisYear = isCurrentYear(order.orderShipped)
            val isReceivedThisYear = isCurrentYear(order.plannedVitaminsCredited)

            val orderDatePattern = if (isCreatedThisYear) "d MMMM" else "dd MMMM yyyy"
            val shippingDatePattern = if (isShippedThisYear) "d MMMM" else "dd MMMM yyyy"
            val retentionDatePattern = if (isRetentionThisYear) "d MMMM" else "dd MMMM yyyy"
            val trackingDatePattern = if (isTrackingThisYear) "d MMMM" else "dd MMMM yyyy"
            val desiredReceiveDatePattern = if (isDesiredReceiveThisYear) "d MMMM" else "dd MMMM yyyy"
            val deletedDatePattern = if (isDeletedThisYear) "d MMMM" else "dd MMMM yyyy"
            val deliveredDatePattern = if (isDeliveredThisYear) "d MMMM" else "dd MMMM yyyy"
            val updateDatePattern = if (isUpdatedThisYear) "d MMMM" else "dd MMMM yyyy"
            // The year check for plannedVitaminsCredited decides the pattern of lastStatusDate.
            val orderShippedDatePattern = if (isReceivedThisYear) "d MMMM" else "dd MMMM yyyy"
            OrderDates(
                orderDate = DateFormatter.formatDate(order.orderDate ?: "", orderDatePattern) ?: "",
                deadlineDate = DateFormatter.formatDate(order.plannedEndShippedDate ?: "", shippingDatePattern) ?: "",
                retentionDate = DateFormatter.formatDate(order.retentionDate ?: "", retentionDatePattern) ?: "",
                trackingDate = DateFormatter.formatDate(order.trackingOnDepot ?: "", trackingDatePattern) ?: "",
                desiredReceiveDate = DateFormatter.formatDate(order.desiredReceiveDate ?: "", desiredReceiveDatePattern) ?: "",
                orderDeleted = DateFormatter.formatDate(order.deleted ?: "", deletedDatePattern) ?: "",
                shippedDate = DateFormatter.formatDate(order.orderShipped ?: "", deliveredDatePattern) ?: "",
                lastUpdateDate = DateFormatter.formatDate(order.done ?: "", updateDatePattern) ?: "",
                lastStatusDate = DateFormatter.formatDate(order.plannedVitaminsCredited ?: "", orderShippedDatePattern) ?: ""
            )
        }
        // Each discount is mapped and then merged by combineDiscounts; a null list gives no
        // discounts.
        val appliedDiscounts = order.totalAppliedDiscounts?.map { it.toAppliedDiscount() }?.combineDiscounts() ?: emptyList()
        // A missing status is treated as Created, which lets canCancel be true unless noDisband is
        // set.
        val status = order.status ?: OrderStatus.Created
        val comment = order.comment ?: ""
        // The invoice is awaited before the state update, so for orders in delivery the whole
        // screen update waits for getInvoice.
        val invoice = fetchInvoice(status)

        // canCancel needs noDisband to be false or null and one of six active statuses. Only
        // Deleted, HasReturn and Received count as finished. A null items list gives hasItems
        // false and itemsCount 0. Item costs are unit price times amount, with missing values
        // counted as 0. A missing amount therefore yields a cost of 0.0.
        updateState(
            state.value.copy(
                isLoading = false,
                isContentLoading = false,
                isRefreshing = false,
                isRetrying = false,
                orderId = order.orderId ?: "",
                orderNumber = order.orderNum ?: "",
                trackingDate = dates.trackingDate,
                orderDeleted = dates.orderDeleted,
                shippedDate = dates.shippedDate,
                lastStatusDate = dates.lastStatusDate,
                orderDate = dates.orderDate,
                lastUpdateDate = dates.lastUpdateDate,
                desiredReceiveDate = dates.desiredReceiveDate,
                retentionDate = dates.retentionDate,
                deadlineDate = dates.deadlineDate,
                status = status,
                previewImages = previewImages,
                vitaminsToBeCredited = order.vitaminsToBeCredited ?: 0,
                totalSum = order.totalSum ?: 0.0,
                totalNoDiscSum = order.totalNoDiscSum ?: 0.0,
                appliedDiscounts = appliedDiscounts,
                canCancel = !(order.noDisband ?: false) && status in
                        listOf(
                            OrderStatus.Created, OrderStatus.CallMaded, OrderStatus.OnDepot,
                            OrderStatus.AsmListReady, OrderStatus.Delivering, OrderStatus.Shipped
                        ),
                isFinished = status in
                        listOf(
                            OrderStatus.Deleted, OrderStatus.HasReturn, OrderStatus.Received
                        ),
                hasItems = !(order.items?.isEmpty() ?: true),
                isInDelivery = status in listOf(OrderStatus.Delivering, OrderStatus.Shipped),
                canLeaveReview = status in listOf(OrderStatus.Received, OrderStatus.Deleted) &&
                        !(order.hasReview ?: false),
                destination = pharmacyItem,
                itemsCount = order.items?.size ?: 0,
                items = order.items?.map { item ->
                    ListItem2(
                        id = item.itemId ?: "",
                        name = item.itemName ?: "",
                        previewUrl = item.fileInst?.image?.previewWebp ?: "",
                        quantity = item.amount ?: 0,
                        costWithoutDisc = (item.noDiscPrice ?: 0.0) * (item.amount ?: 0),
                        costWithDisc = (item.cartPrice ?: 0.0) * (item.amount ?: 0),
                        isFavorite = item.isInFavorites ?: false,
                        notInRetail = item.itemType == ItemTypeEnum.GoodVendor,
                        needPrescription = item.prescriptionDrug ?: false,
                        recipeInPh = item.recipeInPh ?: false,
                        patentType = item.patentType ?: PatentType.None,
                        hasExpireDate = item.type == PriceType.Discount && !item.lifeTime.isNullOrEmpty(),
                        expireDate = item.lifeTime ?: ""
                    )
                } ?: emptyList(),
                invoice = invoice,
                comment = comment,
                isArchiveOrder = params.archiveOrderId != null
            )
        )
    }

    /**
     * Returns null without a request unless the status is Delivering or Shipped. A failed
     * getInvoice also yields null through getOrNull, and the status is not passed to the request.
     */
    suspend fun fetchInvoice(
        status: OrderStatus
    ): ByteArray? {
        return if (status !in listOf(OrderStatus.Delivering, OrderStatus.Shipped)) {
            null
        } else {
            repository.getInvoice().getOrNull()
        }
    }
}
