/*
 * A checkout-confirmation view model for the cart. On load it fetches user preferences, the
 * profile, the cart and banners in parallel and keeps the results in private mutable fields.
 * execute() packs a snapshot of those fields into a ConfirmOrderExecuteModel for
 * DrawerConfirmOrderInteractor, and the drawer's callback writes the resulting view types into the
 * viewStates flow. UI taps reach the handlers through function references stored in
 * ConfirmOrderCallbackContainer. The handlers change fields, call repositories, navigate or emit
 * one-shot actions on viewActions, and many of them call execute() again to redraw. onInit must
 * run before the first execute() so that the container and the drawer listener are wired.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.isActive
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.data.core.model.profile.toDomain
import ru.renrevia.data.fcm.model.AnalyticsConst
import ru.renrevia.data.fcm.model.Consts
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderAction
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderCallbackContainer
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderEvent
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderViewState
import ru.renrevia.domain.cart.confirmorder.drawer.DrawerConfirmOrderInteractor
import ru.renrevia.domain.cart.mappers.toModel
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.domain.cart.models.SelectVitaminsModel
import ru.renrevia.domain.cart.models.ShowVitsInfoModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.VitBalanceDetailsModel
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.processError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.LordeniaServices

/**
 * Subclasses get the whole flow: events come in through obtainEvent, screen state goes out through
 * viewStates and one-shot commands go out through viewActions.
 */
abstract class ConfirmOrderViewModelKmm : BaseViewModel() {
    //region dep
    private val profileRepository: IProfileRepository = Inject.di.instance()
    /**
     * Every dependency is resolved from the Kodein container while the object is being
     * constructed, so the bindings must be registered before the view model is created.
     */
    private val cartRepository: ICartRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    //endregion

    //region Properties
    private val _viewStates = MutableStateFlow(ConfirmOrderViewState())
    /**
     * The UI reads this state. Only the private viewState setter writes it, and in practice only
     * updateScreenState does so, with the drawer's output.
     */
    val viewStates: StateFlow<ConfirmOrderViewState> = _viewStates.asStateFlow()

    /**
     * The single extra buffer slot lets tryEmit in sendScreenAction hand off one pending action
     * without suspending. If that slot is still full, tryEmit returns false and the action is
     * dropped. With no collector, a non-replaying shared flow discards the value.
     */
    private val _viewActions = MutableSharedFlow<ConfirmOrderAction>(extraBufferCapacity = 1)
    val viewActions: SharedFlow<ConfirmOrderAction> = _viewActions.asSharedFlow()

    /**
     * The drawer builds the list of view types. Its result arrives asynchronously through the
     * listener registered in onInit, not as a return value.
     */
    private val drawer = DrawerConfirmOrderInteractor()
    /**
     * This container is filled with references to this instance's handler methods in
     * initCallBackContainer. It is passed to the drawer on every execute() so that rendered items
     * can call back.
     */
    private val callbackContainer = ConfirmOrderCallbackContainer()

    /**
     * Stays null until a cart response arrives, and stays null if the request fails. Handlers that
     * depend on it then return early or fall back to defaults.
     */
    private var cartModel: CartModel? = null
    /**
     * Decides in selectAutoDestClick whether a logged-in user gets the saved-destinations list or
     * the map.
     */
    private var userHasOrders = false

    private var userPreferences: UserPreferencesModel? = null

    /**
     * Like the fields below it, this is only read when execute() builds its snapshot, so changing
     * it has no visible effect until execute() runs again.
     */
    private var isGoodsExpanded = false
    /**
     * This field and enteredPromoCode are set together after a failed promo apply and cleared
     * together by clearError.
     */
    private var promoCodeErrorText: String? = null
    private var enteredPromoCode: String? = null
    /**
     * Toggled only through showButtonLoader around order creation, so the confirm button can show
     * progress.
     */
    private var isLoading: Boolean = false

    /**
     * Each Unit emitted here tells the banner pager to advance one page. There is no replay, so a
     * tick sent while nothing collects is lost.
     */
    private val pagerScrollerFlow = MutableSharedFlow<Unit>()
    /**
     * Only the read-only view of the scroller flow is exposed. Later copies replace the banners
     * but keep the same flow.
     */
    private var bannerModel: CarouselBlockModel = CarouselBlockModel(
        pagerScrollerFlowSharedFlow = pagerScrollerFlow.asSharedFlow()
    )

    /**
     * Wraps the state flow's value so updates can be written as copy() calls.
     */
    private var viewState: ConfirmOrderViewState
        set(value) {
            _viewStates.value = value
        }
        get() = _viewStates.value

    /**
     * Read again on every access, so each execute() snapshot reflects the current login status.
     */
    private val isUserLoggedIn: Boolean
        get() = LordeniaServices.propertyDelegates.isUserLoggedIn

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * A read-once flag: getAndUpdate returns the current value and resets it to false atomically.
     * After the goods list is expanded, the first read returns true and the next one returns
     * false.
     */
    val scrollToTop: Boolean
        get() = _scrollToTop.getAndUpdate { false }

    /**
     * Holds the banner auto-scroll coroutine so it can be cancelled on pause or before a restart.
     */
    private var scrollerJob: Job? = null
    //endregion

    override fun onInit() {
        super.onInit()

        // The callbacks must be filled before any execute() hands the container to the drawer.
        initCallBackContainer()
        // Every drawer result replaces only the viewTypes part of the state.
        drawer.setExecuteCallBackListener {
            updateScreenState(viewTypes = it.viewTypes)
        }
    }

    /**
     * The single entry point for screen events coming from the UI.
     */
    fun obtainEvent(viewEvent: ConfirmOrderEvent) {
        when (viewEvent) {
            ConfirmOrderEvent.LoadInfo -> initialLoadData()
            ConfirmOrderEvent.OnBackClick -> CommonNavigator.navigateBack()
            ConfirmOrderEvent.SendShowScreenAnalytics -> sendShowScreenAnalytics()
            // Pausing stops only the banner scroller. The scroller is only restarted when LoadInfo
            // loads two or more banners again.
            ConfirmOrderEvent.OnPause -> cancelJob()
        }
    }

    private fun initialLoadData() {
        launchDefault {
            // All four requests start at once with async. The awaits below run in sequence, but
            // the total wait is roughly the slowest request, not the sum.
            val profileResponseDef = async { profileRepository.getUserPreferences() }
            val orderHistoryDef = async { profileRepository.getProfile() }
            val cartResponseDef = async { cartRepository.getCart() }
            val bannersDeferred = async { bannerRepository.getBanners() }

            // getOrNull turns a failed preferences result into null, so the screen still renders
            // without preferences.
            val userPreferencesRes = profileResponseDef.await().getOrNull()
            userPreferences = userPreferencesRes?.toDomain()

            val cartResponse = cartResponseDef.await().getOrNull()
            cartModel = cartResponse?.toModel()

            // A missing profile or a missing hasOrders flag counts as having no orders.
            userHasOrders = orderHistoryDef.await().prof?.hasOrders ?: false

            bannerModel = bannerModel.copy(banners = bannersDeferred.await())
            // Auto-scrolling only makes sense with at least two banners. Zero or one banner leaves
            // the pager still.
            if (bannerModel.banners.size > 1) autoBannerScrolling()

            // The begin-checkout event is reported even when the cart request failed, with a null
            // payload in that case.
            sendBeginCheckoutAnalytics(cartResponse)

            // Rendering happens once, after every field is assigned, so the first screen shows all
            // the loaded data together.
            execute()
        }
    }

    /**
     * Reads the current values of the fields at call time. Callers must update the fields before
     * calling it, or the redraw shows stale data.
     */
    private fun execute() {
        val model = ConfirmOrderExecuteModel(
            callbackContainer = callbackContainer,
            isUserLoggedIn = isUserLoggedIn,
            cartModel = cartModel,
            userPreferences = userPreferences,
            isExpanded = isGoodsExpanded,
            promoCodeErrorText = promoCodeErrorText,
            enteredPromoCode = enteredPromoCode,
            isLoading = isLoading,
            bannerModel = bannerModel
        )

        drawer.execute(executeModel = model)
    }

    //region Actions

    private fun initCallBackContainer() {
        // The function references are bound to this instance, so a callback from the drawer runs
        // the handler against this view model's current fields.
        with(callbackContainer) {
            selectAutoDestClick = ::selectAutoDestClick
            changeGoodsClick = ::changeGoodsClick
            onProductCardClick = ::onProductCardClick
            changeProductsExpandedState = ::changeProductsExpandedState
            onSignInClick = ::onSignInClick
            applyPromoCodeClick = ::applyPromoCode
            howCanGetPromoClick = ::openLoyaltyProgram
            clearError = ::clearError
            deletePromoCodeClick = ::deletePromoCode
            showInfoClick = ::showVitsInfo
            selectDiscountClick = ::openSelectVitsDiscount
            confirmButtonClick = ::confirmButtonClick
            openAutoDestInfo = ::openAutoDestInfo
        }
    }

    private fun onSignInClick() {
        CommonNavigator.navigate(Route.Auth)
    }

    private fun updateScreenState(viewTypes: List<ConfirmOrderVT>) {
        viewState = viewState.copy(viewTypes = viewTypes)
    }

    /**
     * The analytics event is sent before any checks. Without a login or past orders, the user is
     * sent to the map instead of the saved-destinations list.
     */
    private fun selectAutoDestClick() {
        Analytics.reportEvent(EVENT_TYPE.CHANGE_PHARMACY_CLICK)

        if (isUserLoggedIn && userHasOrders) {
            // The elvis returns inside the argument list abort the whole method when the city id
            // or the city name is missing, so no navigation happens at all.
            CommonNavigator.navigate(
                Route.SelectedAutoDests(
                    preselectedId = userPreferences?.selectedAutoDest?.id,
                    cityId = userPreferences?.selectedCity?.id ?: return,
                    cityName = userPreferences?.selectedCity?.prepositionalName ?: return
                )
            )
        } else {
            CommonNavigator.navigate(Route.YandexMap(fromSelectedAutoDests = true))
        }
    }

    private fun changeGoodsClick() {
        CommonNavigator.navigateBack()
    }

    /**
     * Expanding or collapsing the list also raises the one-shot scroll-to-top flag before the
     * redraw.
     */
    private fun changeProductsExpandedState(value: Boolean) {
        _scrollToTop.value = value
        isGoodsExpanded = value
        execute()
    }

    private fun onProductCardClick(
        cartProductModel: CartProductModel,
    ) {
        // indexInCategory is 1-based. The third product gives 3. A product not found in the cart
        // gives -1 + 1 = 0, and a null cart also gives 0.
        CommonNavigator.navigate(
            route = Route.ProductCard(
                productId = cartProductModel.id,
                indexInCategory = cartModel?.products?.indexOf(cartProductModel)?.plus(other = 1) ?: 0,
                type = cartProductModel.type,
                typeKey = cartProductModel.typeKey
            )
        )
    }

    private fun autoBannerScrolling() {
        // Cancelling the previous job first keeps repeated loads from running several scrollers in
        // parallel.
        scrollerJob?.cancel()

        scrollerJob = launchViewModelScope {
            // The first tick comes after five seconds, then one every five seconds until the job
            // is cancelled.
            delay(timeMillis = 5000)
            while (isActive) {
                pagerScrollerFlow.emit(value = Unit)
                delay(timeMillis = 5000)
            }
        }
    }

    private fun cancelJob(){
        scrollerJob?.cancel()
    }

    /**
     * On success the old error is cleared, the cart is replaced with the server's version and the
     * screen is redrawn. On failure the screen changes only when processError yields a value: the
     * entered code and its message are then kept for display.
     */
    private fun applyPromoCode(promoCode: String) {
        launchDefault {
            cartRepository.putCartPromoCode(promoCode = CartPromoCodeRequest(promoCode)).also { response ->
                response.onSuccess {
                    clearError()
                    cartModel = it.toModel()
                    execute()
                }.onFailure {
                    processError(it)?.let {
                        enteredPromoCode = promoCode
                        promoCodeErrorText = it.alertError?.message
                        execute()
                    }
                }
            }
        }
    }

    /**
     * A failed delete is ignored: no error text is set and the screen is not redrawn.
     */
    private fun deletePromoCode(promoCode: String) {
        launchDefault {
            cartRepository.deleteCartPromoCode(promoCode = promoCode).also { response ->
                response.onSuccess {
                    clearError()
                    cartModel = it.toModel()
                    execute()
                }
            }
        }
    }

    /**
     * Does not redraw by itself. The promo handlers call execute() afterwards, but when the drawer
     * calls this directly, the change shows only on the next redraw.
     */
    private fun clearError() {
        promoCodeErrorText = null
        enteredPromoCode = null
    }

    private fun openLoyaltyProgram() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
    }

    /**
     * Guests skip the network call and see zero vits with the wipe line hidden, because the
     * details are null.
     */
    private fun showVitsInfo() {
        launchViewModelScope {
            val detailsResponse =
                if(isUserLoggedIn) profileRepository.getVitBalanceDetails()?.toModel() else null
            val totalVits = detailsResponse?.vitBalance ?: 0
            val isWipeVitsVisible = detailsResponse != null && isVitsWipe(detailsResponse = detailsResponse)
            val vitsWipeTitle = stringRes.getVitsInfoTitle(countVits = totalVits)

            sendScreenAction(
                action = ConfirmOrderAction.ShowVitsInfo(
                    showVitsInfo = ShowVitsInfoModel(
                        totalVits = totalVits,
                        vitsWipeTitle = vitsWipeTitle,
                        isWipeVitsVisible = isWipeVitsVisible,
                        openVitsWipe = ::confirmButtonClick,
                        openSelectVitsDiscount = ::openSelectVitsDiscount,
                        openProfileLitsProduct = ::openLoyaltyProgram
                    )
                )
            )
        }
    }

    /**
     * Returns silently when the cart or its vitamins info is missing. Only the tap is reported to
     * analytics at this point.
     */
    private fun openSelectVitsDiscount() {
        Analytics.reportEvent(EVENT_TYPE.CART_VITAMIN_CLICK)

        val vitaminsInfo = cartModel?.vitaminsInfo ?: return
        val currentPercents = vitaminsInfo.selectedPercent

        val vitsList = mutableListOf<Pair<String, Boolean>>()

        // Each available percent becomes a label paired with a selected flag. For example,
        // percents [5, 10] with 10 selected give (5%, false) and (10%, true).
        val percentsSum = vitaminsInfo.availablePercents.map { percent ->
            stringRes.sumWithIntPercent(percent = percent) to (percent == currentPercents)
        }
        // The "not chosen" option is added only when there is at least one percent. It comes first
        // and is marked selected when the current percent is 0, so a list of N percents produces N
        // + 1 entries.
        if (percentsSum.isNotEmpty()) {
            vitsList.add(
                Pair(
                    stringRes.notChooseLabel,
                    (currentPercents == 0)
                )
            )
            vitsList.addAll(percentsSum)
        }

        sendScreenAction(
            action = ConfirmOrderAction.SelectVitsDiscount(
                selectVits = SelectVitaminsModel(
                    discounts = vitsList,
                    applyVits = ::applyVits
                )
            )
        )
    }

    /**
     * The index matches the list built in openSelectVitsDiscount. Index 0 means no discount, and
     * index i maps to availablePercents[i - 1]. An out-of-range index also gives 0.
     */
    private fun applyVits(index: Int) {
        val currentPercent =
            if (index == 0) 0 else cartModel?.vitaminsInfo?.availablePercents?.getOrNull(
                index = index - 1
            ) ?: 0
        // The number of vitamins sent is the percent times vitaminsPerPercent, with 10 when that
        // is missing. For example, index 2 over [5, 10] with 10 per percent sends 100.
        val percentOfAllVita = cartModel?.vitaminsInfo?.vitaminsPerPercent ?: 10
        val currentCountVitamins = currentPercent * percentOfAllVita

        Analytics.reportEvent(
            eventType = EVENT_TYPE.CART_VITAMIN_CLICK,
            params = mapOf(
                "vitamins" to currentCountVitamins
            )
        )

        // Only a success replaces the cart and redraws. A failure leaves the old selection on
        // screen.
        launchViewModelScope {
            cartRepository.putCartUseVitamins(
                cartUseVitaminsRequest = CartUseVitaminsRequest(useVitamins = currentCountVitamins)
            ).also { response ->
                response.onSuccess {
                    cartModel = it.toModel()
                    execute()
                }
            }
        }
    }

    private fun confirmButtonClick() {
        Analytics.reportEvent(EVENT_TYPE.CONFIRM_ORDER_CLICK)

        // The loader is shown before the request starts and is hidden as soon as any result
        // arrives, success or failure.
        showButtonLoader(true)

        launchViewModelScope {
            cartRepository.createOrder()
                .also { newOrder ->
                    showButtonLoader(isLoading = false)
                    newOrder.onSuccess { no ->
                        sendSuccessOrderAnalytics(no)
                        // The cart badge is hidden and a widget refresh is requested before
                        // navigation, because the created order empties the cart.
                        EventBus.sendEvent(GlobalEvent.ChangeCartIndicator(isShow = false))
                        sendScreenAction(ConfirmOrderAction.UpdateWidget)

                        val orderNum = no.orderNum
                        val orderId = no.orderId

                        // Without both an order number and an order id, the details screen cannot
                        // be built, so only the profile and orders list are opened, with the extra
                        // true flag.
                        if (orderNum.isNullOrEmpty() || orderId.isNullOrEmpty()) {
                            CommonNavigator.navigate(arrayOf(Route.Profile, Route.OrdersList), true)
                            return@onSuccess
                        }

                        // The details route is placed on top of the profile and orders list, so
                        // going back leads through those screens.
                        val createdOrderInfo = Route.CreatedOrderInfo(
                            orderId = orderId,
                            orderNum = orderNum,
                            deliveryDate = no.order?.plannedShippedDate,
                            giftLink = no.giftLink
                        )

                        CommonNavigator.navigate(
                            arrayOf(
                                Route.Profile,
                                Route.OrdersList,
                                createdOrderInfo
                            )
                        )
                    }.onFailure {
                        // When processError yields null, no dialog is shown. A blank server
                        // message is replaced with the generic errorEmpty text.
                        val error = processError(it)?.let {
                            it.alertError?.message?.takeIf { it.isNotEmpty() }
                                ?: stringRes.errorEmpty
                        }
                        error?.let { sendScreenAction(ConfirmOrderAction.ShowErrorDialog(error = it)) }
                    }
                }
        }
    }

    /**
     * Does nothing when no auto destination is selected.
     */
    private fun openAutoDestInfo() {
        CommonNavigator.navigate(
            route = Route.AutoDestInfo(autoDestId = userPreferences?.selectedAutoDest?.id ?: return)
        )
    }

    /**
     * tryEmit never suspends, so this can be called from non-suspending handlers. Delivery depends
     * on the buffer described at _viewActions.
     */
    private fun sendScreenAction(action: ConfirmOrderAction) {
        _viewActions.tryEmit(action)
    }

    //endregion

    //region Helpers
    private fun isVitsWipe(detailsResponse: VitBalanceDetailsModel): Boolean {
        // The wipe notice needs all three conditions: a non-empty wipe date, a positive balance
        // and the server's show flag.
        return detailsResponse.wipeDate.isNotEmpty() && detailsResponse.vitBalance > 0 &&
            detailsResponse.isShowVitsWipe
    }

    /**
     * Redraws immediately so the button state follows the flag.
     */
    private fun showButtonLoader(isLoading: Boolean) {
        this.isLoading = isLoading
        execute()
    }

    private fun sendSuccessOrderAnalytics(no: KtorPutOrderResponse) {
        val newOrder = no.order

        // Values can be null when the response has no order, and they are passed to analytics as
        // they are.
        val orderDetailsFb = mutableMapOf(
            AnalyticsConst.CURRENCY to "RUB",
            AnalyticsConst.TRANSACTION_ID to no.orderId,
            AnalyticsConst.VALUE to newOrder?.totalSum
        )

        // Several promo codes are joined into one coupon string, for example "A, B".
        if (!newOrder?.promoCodes.isNullOrEmpty()) {
            orderDetailsFb[AnalyticsConst.COUPON] = newOrder?.promoCodes?.joinToString(separator = ", ")
        }

        Analytics.reportEvent(
            eventType = EVENT_TYPE.PURCHASE,
            params = orderDetailsFb
        )

        Analytics.reportEvent(
            eventType = EVENT_TYPE.ECOMM_PURCHASE_EVENT_ORDER,
            params = mapOf(
                "newOrder" to no,
                "cartResponse" to cartModel,
            )
        )

        Analytics.reportEvent(
            eventType = EVENT_TYPE.ECOMM_REVENUE_EVENT,
            params = mapOf(
                "newOrder" to no,
            )
        )

        // AppsFlyer revenue analytics
        val products = newOrder?.items
        // A single-item order sends scalar price, id and quantity. Any other case sends per-item
        // collections, including an empty order and missing items; with missing items, those
        // values are null.
        val orderDetails = if (products?.size == 1) {
            mapOf(
                Consts.APPS_FLYER_ORDER_ID to no.orderNum,
                Consts.APPS_FLYER_RECEIPT_ID to no.orderNum,
                Consts.APPS_FLYER_REVENUE to newOrder?.totalSum,
                Consts.APPS_FLYER_PRICE to (products.getOrNull(index = 0)?.price ?: 0.0),
                Consts.APPS_FLYER_CONTENT_ID to products.getOrNull(index = 0)?.itemId,
                Consts.APPS_FLYER_CURRENCY to "RUB",
                Consts.APPS_FLYER_QUANTITY to (products.getOrNull(index = 0)?.amount ?: 0)
            )
        } else {
            mapOf<String, Any?>(
                Consts.APPS_FLYER_ORDER_ID to no.orderNum,
                Consts.APPS_FLYER_RECEIPT_ID to no.orderNum,
                Consts.APPS_FLYER_REVENUE to (newOrder?.totalSum),
                Consts.APPS_FLYER_PRICE to products?.map { it.price }?.toCollection(ArrayList()),
                Consts.APPS_FLYER_CONTENT_ID to products?.map { it.itemId }?.toTypedArray(),
                Consts.APPS_FLYER_CURRENCY to "RUB",
                Consts.APPS_FLYER_QUANTITY to products?.map { it.amount }?.toTypedArray()
            )
        }

        Analytics.reportEvent(
            eventType = EVENT_TYPE.APPS_FLYER_REVENUE,
            params = orderDetails
        )

        val userOrderCounter = newOrder?.usersIndexNumber ?: 0
        // Only an order whose per-user index is exactly 1 triggers the first-order events. A
        // missing index counts as 0 and is skipped.
        if (userOrderCounter == 1) {
            // first user order
            Analytics.reportEvent(
                eventType = EVENT_TYPE.APPS_FLYER_FIRST_ORDER,
                params = mapOf("number" to no.orderNum)
            )

            Analytics.reportEvent(
                eventType = EVENT_TYPE.YANDEX_METRICA_FIRST_ORDER,
                params = mapOf("number" to no.orderNum)
            )
        }
    }

    /**
     * Sent on demand through SendShowScreenAnalytics, separately from data loading.
     */
    private fun sendShowScreenAnalytics() {
        Analytics.reportEvent(EVENT_TYPE.CONFIRM_SHOW)

        Analytics.reportEvent(
            eventType = EVENT_TYPE.ECOMM_SHOW_SCREEN_CREATE_ORDER
        )
    }

    /**
     * The raw response is passed through, so a failed cart load reports a null value.
     */
    private fun sendBeginCheckoutAnalytics(cartResponse: CartResponse?) {
        Analytics.reportEvent(
            eventType = EVENT_TYPE.ECOMM_BEGIN_CHECKOUT_EVENT_ORDER,
            params = mapOf(
                "cartResponse" to cartResponse
            )
        )
    }
    //endregion
}
