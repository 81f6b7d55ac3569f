/*
 * Drives the checkout screen: it loads the user's preferences, profile, cart and banners together,
 * turns them into one CreateOrderViewState, and keeps that state in step as screen events and
 * global bus events arrive. Screen events enter through handleEvent, which either navigates or
 * starts a coroutine in viewModelScope. loadInfo fills the whole state, while applyCartResponse
 * and reloadSelectedAutoDest refresh only the cart-derived or pickup-point parts. The held
 * cartResponse and hasOrders fields are shared between these paths, and promocodeFlow holds the
 * code being typed, which applyPromocode sends and buildPromocodeInfo reads back. Extension
 * functions in the companion map raw responses into the screen's models.
 */
package ru.renrevia.feature.confirmorder.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.AppMetrica
import ru.renrevia.analytics.events.FirstOrderAppsFlyer
import ru.renrevia.analytics.events.FirstOrderMetrica
import ru.renrevia.analytics.events.OrderPurchasedAppsFlyer
import ru.renrevia.analytics.events.PageViewed
import ru.renrevia.feature.cart.domain.model.CartModel
import ru.renrevia.feature.cart.domain.model.CartPromoCodeModel
import ru.renrevia.feature.cart.domain.model.mapToCartModel
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.GetCartUseCase
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenAction
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState
import ru.renrevia.feature.confirmorder.domain.model.OrderAutoDestInfo
import ru.renrevia.feature.confirmorder.domain.model.OrderCityInfo
import ru.renrevia.feature.confirmorder.domain.model.OrderDeliveryInfo
import ru.renrevia.feature.confirmorder.domain.model.OrderPriceInfo
import ru.renrevia.feature.confirmorder.domain.model.PromocodeDiscountInfo
import ru.renrevia.feature.confirmorder.domain.model.VitaminsDiscountInfo
import ru.renrevia.feature.confirmorder.domain.model.groupDiscounts
import ru.renrevia.feature.core.data.model.AutoDestModelApi
import ru.renrevia.feature.core.data.model.CartPromoCodeRequest
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.editprofile.domain.model.UserDiscount
import ru.renrevia.feature.profile.domain.usecase.LoadUserPreferencesUseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.fNullableDecimal
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * State starts as a default CreateOrderViewState, and nothing is loaded until a LoadOrderInfo or
 * OnRefresh event reaches loadInfo.
 */
class CreateOrderViewModel(
    private val profileRepository: IProfileRepository,
    private val loadUserPreferencesUseCase: LoadUserPreferencesUseCase,
    private val cartRepository: ICartRepository,
    private val getCartUseCase: GetCartUseCase,
    private val bannerRepository: IBannerRepository,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<CreateOrderViewState, CreateOrderScreenAction, CreateOrderScreenEvent>(
    CreateOrderViewState(),
) {
    /**
     * Set only by loadInfo from the profile, and false until then; SelectAutoDestClick opens the
     * pickup-point list only when it is true.
     */
    private var hasOrders: Boolean = false
    /**
     * Last raw cart received, replaced by loadInfo and applyCartResponse. ChooseVitaminsDiscount
     * reads its vitamins info, and createOrder maps it for the detailed purchase event; both skip
     * that work when it is null.
     */
    private var cartResponse: CartResponse? = null

    // Must be initialized before the init block starts collecting it
    private val promocodeFlow = MutableStateFlow<String?>(null)

    init {
        // Listens for app-wide events for as long as viewModelScope lives; event types not matched
        // here are ignored.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ReloadSelectedAutoDest -> {
                        // Started in its own coroutine so the suspending reload does not hold up
                        // collection of later bus events.
                        viewModelScope.launch { reloadSelectedAutoDest() }
                    }

                    is GlobalEvent.UpdateApplyVitsInfo -> {
                        // The cart carried by the event replaces the held cart and the
                        // cart-derived state right away, without another request.
                        applyCartResponse(event.cart)
                    }

                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // Debounce and distinctUntilChanged let quick typing reach the state once. Typing A, B
            // and C less than 150 ms apart updates the field only with ABC after the pause, and a
            // value equal to the last one passed is dropped.
            promocodeFlow
                .debounce(150.milliseconds)
                .distinctUntilChanged()
                .collect { code ->
                    updateState {
                        // Each passed value clears the previous error and enables Apply only for
                        // non-empty text. While promocodeInfo is still null, the copy stays null
                        // and nothing is shown.
                        copy(
                            promocodeInfo = promocodeInfo?.copy(
                                enteredPromocode = code,
                                promocodeError = null,
                                isApplyPromocodeBtnEnabled = !code.isNullOrEmpty(),
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Maps each screen event to navigation or to a private handler; loading, ordering and
     * promo-code requests run in coroutines in viewModelScope, while navigation happens at once.
     */
    fun handleEvent(event: CreateOrderScreenEvent) {
        when (event) {
            is CreateOrderScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is CreateOrderScreenEvent.LoadOrderInfo -> loadInfo()
            is CreateOrderScreenEvent.CreateOrder -> createOrder()
            is CreateOrderScreenEvent.LoginClick -> CommonNavigator.navigate(Route.AuthPhone, false)
            is CreateOrderScreenEvent.ChangeItemsClick -> CommonNavigator.navigateBack()
            is CreateOrderScreenEvent.ApplyPromocode -> applyPromocode()
            is CreateOrderScreenEvent.HowToGetPromocodeClick -> CommonNavigator.navigate(
                Route.StaticText(
                    StaticTextEnum.LOYALTY_PROGRAM,
                ),
                false,
            )

            is CreateOrderScreenEvent.ShowAutoDestInfo ->
                state.value.autoDestModel?.let { CommonNavigator.navigate(Route.AutoDestInfo(it.id), false) }

            is CreateOrderScreenEvent.ChooseVitaminsDiscount -> {
                // Runs only when a cart with vitamins info is held, and the info is put in the
                // repository cache before the vitamins screen is opened.
                cartResponse?.vitaminsInfo?.let { vitsInfo ->
                    cartRepository.saveInCacheVitaminsInfo(vitsInfo)
                    CommonNavigator.navigate(Route.SelectVitamins, false)
                }
            }

            is CreateOrderScreenEvent.SelectAutoDestClick -> {
                val model = state.value.cityModel
                // The pickup-point list needs the auto-dest check to pass, at least one past order
                // and a city with a non-empty id. Any other case, such as a user with no orders or
                // no city, falls back to the map screen with a back button.
                if (GlobalDataContext.isAutoDestAvailable() &&
                    hasOrders && model != null && model.id.isNotEmpty()
                ) {
                    CommonNavigator.navigate(
                        (
                            Route.SelectedAutoDests(
                                autoDestId = state.value.autoDestModel?.id,
                                cityId = model.id,
                                prepositionalCityName = model.prepositionalName,
                            )
                        ),
                        false,
                    )
                } else {
                    CommonNavigator.navigate(Route.YandexMap(isBackButtonVisible = true), false)
                }
            }

            is CreateOrderScreenEvent.VitaminsInfo -> CommonNavigator.navigate(Route.MyVitsOrderInfo, false)
            is CreateOrderScreenEvent.DeletePromocode -> deletePromocode(event.promoCode)
            is CreateOrderScreenEvent.PromocodeChanged -> promocodeFlow.value = event.promocode
            is CreateOrderScreenEvent.OpenProduct -> {
                // Turns the list position into a one-based index for the product card. The third
                // item (index 2) is sent as 3, and a product not in the list is sent as 0.
                val index = state.value.products.indexOf(event.product)
                val productIndex = if (index < 0 ) 0 else index + 1
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = event.product.id,
                        index = productIndex,
                        type = event.product.type,
                        typeKey = event.product.typeKey,
                    ),
                    false,
                )
            }
            is CreateOrderScreenEvent.ShowMyDiscounts,
            is CreateOrderScreenEvent.HowToGetDiscount -> CommonNavigator.navigate(Route.Discounts, false)
            is CreateOrderScreenEvent.OnStart -> {
                AnalyticsInfoPages.CATEGORY
                // Records the checkout page view and starts the questionnaire check under the name
                // cart-checkout in viewModelScope; OnStop stops it again.
                Analytics.track(PageViewed("/cart/checkout", null))

                questionnaireCheckService.checkQuestionnaire(
                    questionnaireName = "cart-checkout",
                    scope   = viewModelScope,
                )
            }
            is CreateOrderScreenEvent.OnStop -> questionnaireCheckService.stop()
            is CreateOrderScreenEvent.OnRefresh -> {
                // Raises both loading flags first, and loadInfo lowers them together once all its
                // requests finish.
                updateState {
                    copy(
                        isLoading = true,
                        isRefreshing = true,
                    )
                }
                loadInfo()
            }
        }
    }

    private fun loadInfo() {
        // The four requests start together in async blocks and are awaited one by one, so the wait
        // is set by the slowest. A failed cart result becomes a null cart rather than stopping the
        // load.
        viewModelScope.launch {
            val userPrefsDeferred = async { loadUserPreferencesUseCase.loadAndStore() }
            val profileInfoDeferred = async { profileRepository.loadUserInfo(false) }
            val cartDeferred = async { getCartUseCase(AnalyticsInfoPages.ORDER_CHECKOUT) }
            val bannersDeferred =
                async { bannerRepository.getPosters(BannerTypeParam.OrderCheckout, null) }

            val userPrefsResult = userPrefsDeferred.await()
            val profileInfo = profileInfoDeferred.await()
            val cart = cartDeferred.await().getOrNull()
            val banners = bannersDeferred.await()

            // Held for later handlers; hasOrders falls back to false when the profile has no data.
            cartResponse = cart
            hasOrders = profileInfo.prof?.hasOrders ?: false

            val cartModel = cart?.let(::mapToCartModel)
            // Deferred and unavailable products are dropped, so itemsCount and the prescription
            // flag count only what this order will contain.
            val products = cartModel?.products
                ?.filter { !it.deferred && it.isAvailable } ?: emptyList()
            val hasPrescriptionDrugs = products.any { it.prescriptionDrug || it.recipeInPh }
            val autoDestModelResponse = userPrefsResult.getOrNull()
            val autoDestInfo = autoDestModelResponse?.selectedAutoDest.toAutoDestInfo() ?: null
            // Confirming needs the auto-dest check to pass, a selected pickup point and a cart
            // that meets the minimum sum; with no cart it stays disabled.
            val canConfirm = if (!GlobalDataContext.isAutoDestAvailable()) {
                false
            } else {
                autoDestInfo != null &&
                        cartModel != null && !cartModel.priceModel.isNeedMinSum
            }
            // Discounts are listed only when the user has personal promo codes. With codes, a
            // personal discount of 5 and a vitamin discount of 0, the list is PersonalPromoCode
            // then PersonalDiscount(5); with no codes it is empty, whatever the other values are.
            val userDiscounts = profileInfo.prof?.userDiscounts?.let { discounts ->
                if (discounts.personalPromoCodes.isNullOrEmpty().not()) {
                    buildList {
                        add(UserDiscount.PersonalPromoCode)
                        discounts.personalDiscount?.takeIf { it.toInt() > 0 }?.let {
                            add(
                                UserDiscount.PersonalDiscount(
                                    it.toInt(),
                                ),
                            )
                        }

                        discounts.vitDiscount?.takeIf { it.toInt() > 0 }?.let {
                            add(
                                UserDiscount.VitaminDiscount(it.toInt()),
                            )
                        }
                    }
                } else {
                    emptyList()
                }
            } ?: emptyList()
            // The city comes from the same preferences result as the pickup point, so a failed
            // result gives null for both.
            val cityInfoModel: OrderCityInfo? =
                userPrefsResult.getOrNull()?.selectedCity.toCityInfo()

            // The only update that sets every field, including banners, city, user discounts and
            // the loading flags that applyCartResponse leaves alone.
            updateState {
                copy(
                    isLoading = false,
                    isRefreshing = false,
                    banners = banners,
                    itemsCount = products.size,
                    hasPrescriptionDrugs = hasPrescriptionDrugs,
                    products = products,
                    isUserLogin = GlobalDataContext.isAutoDestAvailable(),
                    isCourierDelivery = cartModel?.isCourierDelivery == true,
                    autoDestModel = autoDestInfo,
                    cityModel = cityInfoModel,
                    promocodeInfo = buildPromocodeInfo(cartModel),
                    minOrderSumReached = cartModel != null && !cartModel.priceModel.isNeedMinSum,
                    minOrderSum = cartModel?.minQuerySum ?: 0.0,
                    isConfirmButtonEnabled = canConfirm,
                    vitaminsInfo = cartModel.toVitaminsDiscountInfo(),
                    deliveryInfo =
                    OrderDeliveryInfo(
                        vitsOccurred = cartModel?.vitaminsInfo?.totalVitsAccrued ?: 0,
                        deliveryDate = formatDate(
                            cartModel?.deliveryDate?.deliveryDate,
                            "dd MMMM",
                        ),
                        cashless = autoDestModelResponse?.selectedAutoDest?.cashless == true,
                        qrCodePay = autoDestModelResponse?.selectedAutoDest?.qrCodePay == true,
                    ).takeIf {
                        // Delivery details are built only when a pickup point is selected; its
                        // cashless and QR payment flags default to false.
                        autoDestModelResponse?.selectedAutoDest != null
                    },
                    orderPriceInfo = cartModel.toPriceInfo(),
                    userDiscounts = userDiscounts,
                )
            }
        }
    }

    /**
     * Refreshes only the pickup point and city from a new preferences load. A failed load clears
     * both and disables confirming.
     */
    private suspend fun reloadSelectedAutoDest() {
        loadUserPreferencesUseCase.loadAndStore().getOrNull().apply {
            val autoDestInfo = this?.selectedAutoDest.toAutoDestInfo()
            val cityInfo = this?.selectedCity.toCityInfo()
            updateState {
                copy(
                    autoDestModel = autoDestInfo,
                    cityModel = cityInfo,
                    isConfirmButtonEnabled = autoDestInfo != null && run {
                        // The minimum-sum flag is reused from the current state, as the last
                        // applied cart set it, so the cart is not requested again.
                        GlobalDataContext.isAutoDestAvailable() && state.value.minOrderSumReached
                    },
                )
            }
        }
    }

    /**
     * Shows the button's loading state, then sends the code held in promocodeFlow, which may be
     * newer than the debounced text in state.
     */
    private fun applyPromocode() {
        viewModelScope.launch {
            updateState {
                copy(
                    promocodeInfo = promocodeInfo?.copy(
                        isApplyPromocodeBtnLoading = true,
                    ),
                )
            }
            cartRepository.putCartPromoCode(CartPromoCodeRequest(promoCode = promocodeFlow.value))
                .onSuccess { result ->
                    promocodeFlow.value = null
                    // The entered code was cleared just before this call, so buildPromocodeInfo,
                    // reached through applyCartResponse, returns an empty field with Apply
                    // disabled.
                    applyCartResponse(result)
                }
                .onFailure { e ->
                    e.toResponseError()?.apply {
                        // A readable server error is shown under the field, and Apply stays
                        // disabled until the debounced text changes to a new value.
                        updateState {
                            copy(
                                promocodeInfo = promocodeInfo
                                    ?.copy(
                                        enteredPromocode = promocodeFlow.value,
                                        promocodeError = alertError?.message,
                                        isApplyPromocodeBtnEnabled = false,
                                        isApplyPromocodeBtnLoading = false,
                                    ),
                            )
                        }
                    } ?: updateState {
                        // Any other failure only ends the loading state, keeping the code and
                        // showing no message.
                        copy(promocodeInfo = promocodeInfo?.copy(isApplyPromocodeBtnLoading = false))
                    }
                }
        }
    }

    /**
     * Sorts used codes first, then codes with errors, then the rest. sortedBy is stable, so order
     * within each group is kept. Used codes get a hint from the promo-code discount whose
     * description equals the code. With no match, the hint is null.fNullableDecimal(). The
     * error is always reset here.
     */
    private fun buildPromocodeInfo(cartModel: CartModel?): PromocodeDiscountInfo {
        // Reads the live code rather than the debounced one, so a rebuild after a cart update
        // keeps whatever the user has typed so far.
        val promocode = promocodeFlow.value
        val isApplyEnabled = !promocode.isNullOrEmpty()

        val rawPromoCodes = cartModel?.promoCodes.orEmpty()

        val sortedPromoCodes = rawPromoCodes.sortedBy { promo ->
            when {
                promo.isUsed -> 1
                promo.hasError -> 2
                else -> 3
            }
        }

        // Hints are searched only among promo-code discounts, so a discount of another type with
        // the same description is never matched.
        val discounts = cartModel?.totalAppliedDiscounts
            ?.filter { it.isPromoCode }

        val uiPromoCodes = sortedPromoCodes.map { promo ->
            if (promo.isUsed) {
                val matchedDiscount = discounts?.firstOrNull {
                    it.description == promo.promoCode
                }
                CartPromoCodeModel(
                    promoCode = promo.promoCode,
                    hasError = promo.hasError,
                    isUsed = promo.isUsed,
                    hint = (matchedDiscount?.sum).fNullableDecimal(),
                )
            } else {
                promo
            }
        }

        return PromocodeDiscountInfo(
            enteredPromocode = promocode,
            promocodeError = null,
            isApplyPromocodeBtnEnabled = isApplyEnabled,
            isApplyPromocodeBtnLoading = false,
            promocodeList = uiPromoCodes,
        )
    }

    /**
     * Confirms the order while the button shows a loading state. The result goes to
     * showErrorBanner before success handling, and a failure ends there.
     */
    private fun createOrder() {
        viewModelScope.launch {
            updateState { copy(isConfirmButtonLoading = true) }
            val createOrderResponse = cartRepository.createOrder()
            updateState { copy(isConfirmButtonLoading = false) }
            showErrorBanner(createOrderResponse)
            createOrderResponse
                .onSuccess { result ->
                    cartResponse?.let {
                        // The purchase event with cart details is sent only while a cart is held;
                        // the revenue and purchase events below are sent on every success.
                        Analytics.track(AppMetrica.OrderPurchased(result, mapToCartModel(it)))
                    }
                    Analytics.track(AppMetrica.OrderRevenue(result))
                    Analytics.track(OrderPurchasedAppsFlyer(result))

                    val orderIndex = result.order?.usersIndexNumber
                    // The two first-order events are sent only when the users index number is 1;
                    // null or any other value sends neither.
                    if (orderIndex == 1) {
                        Analytics.track(FirstOrderAppsFlyer(result.orderNum))
                        Analytics.track(FirstOrderMetrica(result.orderNum))
                    }

                    // Switches the cart indicator off through the bus.
                    EventBus.send(GlobalEvent.ChangeCartIndicator(false))
                    val orderNum = result.orderNum
                    val orderId = result.orderId
                    // The stack is cleared and rebuilt as profile, then orders list, then the new
                    // order's details on top. Without both an order number and an id, the orders
                    // list is the last screen.
                    if (!orderNum.isNullOrEmpty() && !orderId.isNullOrEmpty()) {

                        val createdOrderInfoRoute = Route.CreatedOrderInfo(
                            orderId = orderId,
                            orderNum = orderNum,
                            plannedShippedDate = result.order?.plannedShippedDate,
                            giftLink = result.giftLink,
                        )

                        CommonNavigator.navigateAll(
                            routes = *arrayOf(
                                Route.Profile,
                                Route.OrdersList,
                                createdOrderInfoRoute,
                            ),
                            clearStack = true,
                        )
                    } else {
                        CommonNavigator.navigateAll(
                            routes = *arrayOf(
                                Route.Profile,
                                Route.OrdersList,
                            ),
                            clearStack = true,
                        )
                    }
                }
        }
    }

    /**
     * Removes one code on the server and applies the returned cart; a failure leaves the state as
     * it was.
     */
    private fun deletePromocode(promoCode: CartPromoCodeModel) {
        viewModelScope.launch {
            cartRepository.deleteCartPromoCode(promoCode.promoCode)
                .onSuccess { result -> applyCartResponse(result) }
        }
    }

    /**
     * Rebuilds only the cart-derived parts of the state from a response, after promo-code changes
     * and vitamins updates. A null response empties the products and disables confirming.
     */
    private fun applyCartResponse(cartResponse: CartResponse?) {
        this.cartResponse = cartResponse
        val cartModel = cartResponse?.let(::mapToCartModel)
        val products = cartModel?.products
            ?.filter { !it.deferred && it.isAvailable } ?: emptyList()
        val hasPrescriptionDrugs = products.any { it.prescriptionDrug || it.recipeInPh }
        val isConfirmEnabled = if (GlobalDataContext.isAutoDestAvailable().not()) {
            false
        } else {
            // The pickup point is read from the current state, not reloaded, so confirming also
            // needs one that was selected earlier.
            state.value.autoDestModel != null &&
                    cartModel != null && cartModel.priceModel.isNeedMinSum.not()
        }

        updateState {
            copy(
                itemsCount = products.size,
                hasPrescriptionDrugs = hasPrescriptionDrugs,
                products = products,
                isCourierDelivery = cartModel?.isCourierDelivery == true,
                promocodeInfo = buildPromocodeInfo(cartModel),
                minOrderSumReached = cartModel != null && !cartModel.priceModel.isNeedMinSum,
                minOrderSum = cartModel?.minQuerySum ?: 0.0,
                isConfirmButtonEnabled = isConfirmEnabled,
                vitaminsInfo = cartModel.toVitaminsDiscountInfo(),
                deliveryInfo =
                OrderDeliveryInfo(
                    vitsOccurred = cartModel?.vitaminsInfo?.totalVitsAccrued ?: 0,
                    deliveryDate = formatDate(
                        cartModel?.deliveryDate?.deliveryDate,
                        "dd MMMM",
                    ),
                    cashless = state.value.autoDestModel?.cashless == true,
                    qrCodePay = state.value.autoDestModel?.qrCodePay == true,
                ).takeIf {
                    // Payment flags come from the pickup point already in state, and with none
                    // selected the delivery block is hidden.
                    state.value.autoDestModel != null
                },
                orderPriceInfo = cartModel.toPriceInfo(),
            )
        }
    }

    companion object {
        /**
         * A null model maps to null; within a model, missing strings become empty and missing
         * payment flags become false.
         */
        private fun AutoDestModelApi?.toAutoDestInfo(): OrderAutoDestInfo? {
            return this?.run {
                OrderAutoDestInfo(
                    id = id ?: "",
                    name = name ?: "",
                    address = address ?: "",
                    workTime = workTime ?: "",
                    cashless = cashless ?: false,
                    qrCodePay = qrCodePay ?: false,
                )
            }
        }

        private fun CityResponse?.toCityInfo(): OrderCityInfo? {
            return this?.run {
                // Only the first delivery entry's start time is used for the date.
                val deliveryDate = this.deliveryDates?.firstOrNull()?.shipTimeStart
                val formattedDate = formatDate(deliveryDate, "dd MMMM").orEmpty()
                // Counts calendar days from today to the delivery date in the system time zone. It
                // is null when there is no date.
                val daysUntilDelivery = if (!deliveryDate.isNullOrEmpty()) {
                    // The start time is parsed as an ISO-8601 instant. Both dates are taken in the
                    // same zone, so only calendar dates count: from the evening of the 3rd to any
                    // time on the 5th gives 2.
                    val timeZone = TimeZone.currentSystemDefault()
                    Clock.System.now().toLocalDateTime(timeZone).date
                        .daysUntil(Instant.parse(deliveryDate).toLocalDateTime(timeZone).date)
                } else null
                // A missing id and name become empty strings and a missing pickup-point count
                // becomes 0, and an empty id later fails the SelectAutoDestClick check.
                OrderCityInfo(
                    id = this.id ?: "",
                    prepositionalName = this.prepositionalName ?: "",
                    autoDestCount = this.autoDestCount ?: 0,
                    deliveryDate = formattedDate,
                    daysUntilDelivery = daysUntilDelivery,
                )
            }
        }

        private fun CartModel?.toPriceInfo(): OrderPriceInfo {
            // A null cart gives zero sums and no discounts. The total-discount row is shown only
            // when grouping leaves more than one discount, so a single grouped discount hides it.
            val discounts = this?.totalAppliedDiscounts?.groupDiscounts() ?: emptyList()
            return OrderPriceInfo(
                totalNoDiscSum = this?.totalNoDiscSum ?: 0.0,
                totalSum = this?.totalSum ?: 0.0,
                totalProfit = this?.totalProfit ?: 0.0,
                appliedDiscounts = discounts,
                isShowTotalDiscount = discounts.size > 1,
            )
        }

        fun CartModel?.toVitaminsDiscountInfo(): VitaminsDiscountInfo {
            // The sum shown is that of the applied discount whose type is Vitamins, or null when
            // there is none.
            val sum = this?.totalAppliedDiscounts?.find { it.type == "Vitamins" }?.sum
            val canUse = this?.vitaminsInfo?.let { info ->
                val balance = info.vitBalance
                val used = info.vitaminsUsed ?: 0
                val needToUsed =
                    ((info.currentDiscount ?: 0) - used) > 0
                // Vitamins can be used with a balance of 20 or more, or 10 or more when some are
                // already used or the current discount exceeds the used amount. Balance 15, used
                // 0, current 5 gives true; balance 15, used 0, current 0 gives false; a null
                // balance or no vitamins info gives false.
                when {
                    balance == null -> false
                    else -> balance >= 20 || (balance >= 10 && (needToUsed || used > 0))
                }
            } == true

            // A selection is reported whenever vitaminsUsed is non-zero, and only the first
            // available percent is offered.
            return VitaminsDiscountInfo(
                canUseVitsDiscount = canUse,
                availablePercentsDiscount = this?.vitaminsInfo?.availablePercents?.firstOrNull(),
                isSelectedVitamins = (this?.vitaminsInfo?.vitaminsUsed ?: 0) != 0,
                selectedDiscountPercent = this?.vitaminsInfo?.selectedPercent,
                sumDiscount = sum,
            )
        }
    }
}
