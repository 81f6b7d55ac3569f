/*
 * Drives the order-confirmation screen by turning screen events into navigation or coroutine work
 * and folding loaded data into one immutable view state. loadInfo requests preferences, profile,
 * cart and banners at the same time and writes the combined result in a single state update.
 * Promocode text goes into a state flow, which is debounced and deduplicated before its collector
 * receives it. The last cart response and an order-history flag are kept in fields, so later
 * events act on the most recent load. Companion helpers map the cart, city and auto-destination
 * responses into state models; some are extensions on the view model so they can read its fields.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.profile.AutoDestModelApi
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.createorder.CreateOrderScreenAction
import ru.renrevia.domain.cart.createorder.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState
import ru.renrevia.domain.cart.createorder.OrderAppliedDiscountModel
import ru.renrevia.domain.cart.createorder.OrderAutoDestInfo
import ru.renrevia.domain.cart.createorder.OrderCityInfo
import ru.renrevia.domain.cart.createorder.OrderDeliveryInfo
import ru.renrevia.domain.cart.createorder.OrderPriceInfo
import ru.renrevia.domain.cart.createorder.PromocodeDiscountInfo
import ru.renrevia.domain.cart.createorder.VitaminsDiscountInfo
import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.formatMoney
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.profile.ProfileDetail
import ru.renrevia.data.core.model.profile.UserDiscountResponse
import ru.renrevia.domain.profile.UserDiscount

/**
 * The initial state shows loading with empty lists and a disabled confirm button until the first
 * load replaces it. The delegate supplies the questionnaireChecker used by onStart.
 */
class CreateOrderViewModel() : BaseSharedViewModel<CreateOrderViewState, CreateOrderScreenAction, CreateOrderScreenEvent>(
    CreateOrderViewState(
        isLoading = true,
        isRefreshing = false,
        banners = emptyList(),
        itemsCount = 0,
        hasPrescriptionDrugs = false,
        products = emptyList(),
        isUserLogin = false,
        isCourierDelivery = false,
        autoDestModel = null,
        cityModel = null,
        promocodeInfo = null,
        minOrderSumReached = false,
        minOrderSum = 0.0,
        isConfirmButtonEnabled = false,
        isConfirmButtonLoading = false,
        vitaminsDiscountInfo = null,
        deliveryInfo = null,
        priceInfo = null,
        userDiscounts = emptyList()
    )
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Set from the profile's hasOrders flag in loadInfo and false until then. When false,
     * auto-destination selection goes to the map route instead of the saved-destinations list.
     */
    private var authorized: Boolean = false
    /**
     * Holds the questionnaire-check coroutine so that OnStop, or a repeated OnStart, can cancel
     * it; at most one check runs at a time.
     */
    private var startJob: Job? = null
    /**
     * Repositories are resolved from the DI container when the view model is constructed.
     */
    private val profileRepository: IProfileRepository = Inject.instance()
    private val cartRepository: ICartRepository = Inject.instance()
    private val bannerRepository: IBannerRepository = Inject.instance()
    /**
     * Last cart response from loadInfo or updateWithCart. It is null when the cart request failed,
     * and ChooseVitaminsDiscount then does nothing.
     */
    private var cart: CartResponse? = null
    /**
     * Current promocode field text. The collector receives it after the debounce, and
     * buildPromocodeInfo reads it again to echo the typed text.
     */
    private val promocodeFlow = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            subscribeOnEvents()
        }
        viewModelScope.launch {
            // If A, AB and ABC are typed less than 150 ms apart, only ABC is emitted.
            // distinctUntilChanged then drops a value equal to the previous emission, for example
            // when ABC is edited to ABCD and back within the window.
            promocodeFlow
                .debounce(150L)
                .distinctUntilChanged()
                .collect(PromocodeCollector(this@CreateOrderViewModel))
        }
    }

    /**
     * Navigation events run synchronously on the caller. Network work is launched in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun handleEvent(viewEvent: CreateOrderScreenEvent) {
        when (viewEvent) {
            CreateOrderScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            is CreateOrderScreenEvent.OpenProduct -> {
                // Finds the first product equal to the tapped one. The position sent is 1-based,
                // so the third item (index 2) gives 3, and a product not in the list gives -1 + 1
                // = 0.
                val index = viewState.products
                    ?.withIndex()
                    ?.firstOrNull { it.value == viewEvent.product }
                    ?.index
                CommonNavigator.navigate(Route.ProductCard(
                    productId = viewEvent.product.id,
                    position = (index ?: -1) + 1,
                    productTypeValue = viewEvent.product.type,
                    productTypeKey = viewEvent.product.typeKey
                ))
            }
            CreateOrderScreenEvent.ShowAutoDestInfo -> {
                // Navigates only when the state holds an auto-destination with an id; otherwise
                // the event is ignored.
                viewState.autoDestModel?.id?.let {
                    CommonNavigator.navigate(Route.AutoDestInfo(it))
                }
            }
            CreateOrderScreenEvent.HowToGetPromocodeClick -> {
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
            }
            CreateOrderScreenEvent.ShowMyDiscounts -> {
                CommonNavigator.navigate(Route.Discounts)
            }
            CreateOrderScreenEvent.HowToGetDiscount -> {
                CommonNavigator.navigate(Route.Discounts)
            }
            CreateOrderScreenEvent.ChooseVitaminsDiscount -> {
                // The vitamins info is handed to the repository before navigating, so the
                // selection screen can read it. Without a loaded cart or vitamins info, nothing
                // happens.
                cart?.vitaminsInfo?.let {
                    cartRepository.setVitaminsInfo(it)
                    CommonNavigator.navigate(Route.SelectVitamins)
                }
            }
            CreateOrderScreenEvent.VitaminsInfo -> {
                CommonNavigator.navigate(Route.MyVitsOrderInfo)
            }
            is CreateOrderScreenEvent.DeletePromocode -> {
                viewModelScope.launch {
                    deletePromocode(viewEvent.promocode)
                }
            }
            is CreateOrderScreenEvent.PromocodeChanged -> {
                // Only updates the flow; any request on the new text happens in the collector
                // after the debounce.
                promocodeFlow.value = viewEvent.promocodeText
            }
            CreateOrderScreenEvent.ApplyPromocode -> {
                viewModelScope.launch {
                    applyPromocode()
                }
            }
            CreateOrderScreenEvent.OnStart -> {
                // Cancels a running check before starting a new one, so repeated starts do not
                // stack checks.
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    onStart()
                }
            }
            // Cancels only the questionnaire job; loads and order creation already launched keep
            // running.
            CreateOrderScreenEvent.OnStop -> startJob?.cancel()
            CreateOrderScreenEvent.OnRefresh -> {
                // Both flags are set before the reload; loadInfo clears them in its final state
                // update.
                setState(
                    viewState.copy(
                        isLoading = true,
                        isRefreshing = true
                    )
                )
                viewModelScope.launch {
                    loadInfo()
                }
            }
            CreateOrderScreenEvent.SelectAutoDestClick -> {
                // Guests, or users whose profile has no orders, go to the map with selection
                // required. Others need a city id and name in state; if either is null, the event
                // is silently dropped. A null auto-destination id is passed through.
                if (!GlobalDataContext.isUserLoggedIn() || !authorized) {
                    CommonNavigator.navigate(Route.YandexMap(needSelectAutoDest = true))
                } else {
                    val autoDestUuid = viewState.autoDestModel?.id
                    val cityUuid = viewState.cityModel?.id ?: return
                    val cityName = viewState.cityModel?.name ?: return
                    CommonNavigator.navigate(Route.SelectedAutoDests(autoDestUuid, cityUuid, cityName))
                }
            }
            CreateOrderScreenEvent.ChangeItemsClick -> {
                // Behaves the same as OnBackClick and returns to the previous screen.
                CommonNavigator.navigateBack()
            }
            CreateOrderScreenEvent.LoginClick -> {
                CommonNavigator.navigate(Route.AuthPhone)
            }
            CreateOrderScreenEvent.CreateOrder -> {
                viewModelScope.launch {
                    createOrder()
                }
            }
            CreateOrderScreenEvent.LoadOrderInfo -> {
                viewModelScope.launch {
                    loadInfo()
                }
            }
        }
    }

    /**
     * The four requests start with async in the given scope, so they run concurrently and the wait
     * is about as long as the slowest one. Preferences and cart results are unwrapped with
     * getOrNull, which turns a failure into null. Profile and banners are used as returned, with
     * no such unwrapping.
     */
    suspend fun loadInfo(scope: CoroutineScope) {
        Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_CREATE_ORDER, null)
        val defPrefs = scope
            .async { profileRepository.loadUserPreferences() }

        val profile = scope.async { profileRepository.loadUserInfo(false) }
        val cart = scope.async { cartDeferred() }
        val banners = scope.async { bannersDeferred() }
        val prefs = defPrefs.await().getOrNull()
        val profileDetailData: ProfileDetail = profile.await()
        val cartData = cart.await().getOrNull()
        val bannersData = banners.await()

        // Carries the raw cart response, which is null when the cart request failed.
        Analytics.sendEvent(
            EVENT_TYPE.ECOMM_BEGIN_CHECKOUT_EVENT_ORDER,
            mapOf(
                "cartResponse" to cartData
            )
        )

        this.cart = cartData

        // A missing profile or flag counts as false.
        authorized = profileDetailData.prof?.hasOrders ?: false

        val cartModel: CartModel? = cartData?.toCartModel()
        // Only items that are not deferred and are available are shown and counted. A null cart
        // gives an empty list and a count of 0.
        val createOrderItemModels = cartModel?.products?.filter { cartItem ->
            !cartItem.deferred && cartItem.isAvailable
        } ?: emptyList()

        //Есть ли в списке препарат, отпускаемый по рецепту
        val hasPrescriptionDrugs = createOrderItemModels.any {
            it.prescriptionDrug || it.recipeInPh
        }

        val userPreferencesResponse = prefs

        val autoDestInfo = userPreferencesResponse?.selectedAutoDest.toAutoDestInfo()
        val isAutoSelected = autoDestInfo != null
        // Only an explicit false for isNeedMinSum counts as reached. A null price model or null
        // flag is treated as not reached.
        val isMinReached = cartModel?.priceModel?.isNeedMinSum == false
        // All three conditions must hold: logged in, a destination selected, and the minimum sum
        // reached.
        val canConfirmOrder = GlobalDataContext.isUserLoggedIn()
                && isAutoSelected && isMinReached
        val userDiscountResponse: UserDiscountResponse? = profileDetailData.prof?.userDiscounts
        var userDiscounts: List<UserDiscount> = emptyList()
        // Discounts are listed only when personal promo codes exist. Then PersonalPromoCode comes
        // first, and the other two are added only if positive. For example, personalDiscount 5 and
        // vitDiscount 0 give PersonalPromoCode followed by PersonalDiscount(5).
        if (!userDiscountResponse?.personalPromoCodes.isNullOrEmpty()){
            userDiscounts = listOfNotNull(
                UserDiscount.PersonalPromoCode,
                userDiscountResponse?.personalDiscount?.takeIf { it > 0 }?.let { UserDiscount.PersonalDiscount(it) },
                userDiscountResponse?.vitDiscount?.takeIf { it > 0 }?.let { UserDiscount.VitaminDiscount(it) },
            )
        }

        // Copies the current state, so fields not set here, such as isConfirmButtonLoading, keep
        // their values.
        stateFlow.value.also {
            updateViewState(
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    itemsCount = createOrderItemModels.size,
                    hasPrescriptionDrugs = hasPrescriptionDrugs,
                    products = createOrderItemModels,
                    banners = bannersData,
                    isUserLogin = GlobalDataContext.isUserLoggedIn(),
                    isCourierDelivery = cartModel?.isCourierDelivery ?: false,
                    autoDestModel = autoDestInfo,
                    cityModel = userPreferencesResponse?.selectedCity.toCityInfo(),
                    promocodeInfo = cartModel.toPromocodeDiscountModel(),
                    minOrderSumReached = cartModel?.priceModel?.isNeedMinSum == false,
                    minOrderSum = cartModel?.minQuerySum ?: 0.0,
                    isConfirmButtonEnabled = canConfirmOrder,
                    vitaminsInfo = cartModel.toVitaminsDiscountModel(),
                    priceInfo = cartModel.toPriceModel(),
                    deliveryInfo = if (userPreferencesResponse?.selectedAutoDest != null) {
                        // Built only when the preferences hold a selected destination. Missing
                        // payment flags default to false and bonus vitamins to 0.
                        OrderDeliveryInfo(
                            deliveryDate = cartModel?.deliveryDate?.shipTimeEnd.formatDate("dd MMMM"),
                            cashless = userPreferencesResponse?.selectedAutoDest?.cashless ?: false,
                            qrCodePay = userPreferencesResponse?.selectedAutoDest?.qrCodePay ?: false,
                            vitsOccurred = cartModel?.vitaminsInfo?.bonusVitamins ?: 0,
                        )
                    } else null,
                    userDiscounts = userDiscounts
                )
            )
        }
    }

    /**
     * Runs inside startJob, so OnStop cancels a check that is still in progress.
     */
    suspend fun onStart() {
        questionnaireChecker.checkQuestionnaire("cart-checkout")
    }

    /**
     * Refreshes only the destination and city from preferences, without reloading the cart. The
     * button reuses the min-sum flag already in state, so before any loadInfo it stays disabled. A
     * failed preferences call clears both fields.
     */
    suspend fun reloadSelectedAutoDest() {
        val defPrefs = profileRepository.loadUserPreferences().getOrNull()


        val autoDestInfo = defPrefs?.selectedAutoDest.toAutoDestInfo()
        val cityInfo = defPrefs?.selectedCity.toCityInfo()

        val isAutoSelected = autoDestInfo != null

        updateViewState(
            stateFlow.value.copy(
                autoDestModel = autoDestInfo,
                cityModel = cityInfo,
                isConfirmButtonEnabled = isAutoSelected
                        && GlobalDataContext.isUserLoggedIn()
                        && stateFlow.value.minOrderSumReached,
            )
        )
    }

    companion object {
        private suspend fun loadInfo(
        ) {
        }

        /**
         * Combines the typed text with the sorted promo list. Each used code gets the formatted
         * sum of the PromoCode discount with the same code; if none matches, a null sum is passed
         * to formatMoney. hideApplyError and hasApplyingPromocodes are reset on every rebuild.
         */
        private fun CreateOrderViewModel.buildPromocodeInfo(model: CartModel?): PromocodeDiscountInfo {
            val promocodeText = promocodeFlow.value
            val hasPromocodeText = !promocodeText.isNullOrEmpty()

            val promocodes = model?.promoCodes?.getSortedPromoList().orEmpty()

            // Only discounts whose type string is exactly PromoCode are matched to codes.
            val promocodesDiscounts = model?.totalAppliedDiscounts
                ?.filter { it.type == "PromoCode" }

            val promocodeModels = promocodes.map { codeModel ->
                if (codeModel.isUsed) {
                    val discountSum = promocodesDiscounts
                        ?.firstOrNull { it.promoCode == codeModel.promoCode }
                        ?.sum

                    codeModel.copy(
                        discountFormatted = discountSum.formatMoney()
                    )
                } else {
                    codeModel
                }
            }

            return PromocodeDiscountInfo(
                hasPromocodeText = hasPromocodeText,
                promocodeText = promocodeText,
                hideApplyError = null,
                promocodes = promocodeModels,
                hasApplyingPromocodes = false
            )
        }

        /**
         * Groups discounts by type and makes one entry per type. Percent and description come from
         * the group's first item, and the sum covers the whole group. PromoCode 100 and 50 plus
         * Vitamins 30 give PromoCode 150 and Vitamins 30, with hasMultipleDiscounts true. A null
         * model gives zero totals and no entries.
         */
        private fun CreateOrderViewModel.toPriceInfo(model: CartModel?): OrderPriceInfo {
            val appliedDiscounts = model?.totalAppliedDiscounts
                ?.groupBy { it.type }
                ?.mapNotNull { (_, model) ->
                    val left = model.firstOrNull()
                    if (left == null) {
                        null
                    }else {
                        OrderAppliedDiscountModel(
                            type = left.type,
                            percent = left.percent,
                            description = left.description,
                            sum = model.sumOf { it.sum }
                        )
                    }
                }.orEmpty()
            return OrderPriceInfo(
                totalNoDiscSum = model?.totalNoDiscSum ?: 0.0,
                totalSum = model?.totalSum ?: 0.0,
                totalProfit = model?.totalProfit ?: 0.0,
                appliedDiscounts = appliedDiscounts,
                hasMultipleDiscounts = appliedDiscounts.count() > 1
            )
        }

        /**
         * Stores the new cart and rebuilds everything derived from it on top of the state captured
         * at entry. Destination-dependent values read the destination already in state rather than
         * reloading preferences. Promocode and price models come from buildPromocodeInfo and
         * toPriceInfo.
         */
        private fun CreateOrderViewModel.updateWithCart(cart: CartResponse?) {
            val currentViewState = viewState
            this.cart = cart
            val cartModel = cart?.toCartModel()
            val products = cartModel?.products.orEmpty()
                .filter { !it.deferred && it.isAvailable }
            val hasPrescriptionDrugs = products.any { it.prescriptionDrug || it.recipeInPh }

            // A null min-sum flag becomes false, so the button stays disabled when the price model
            // is missing.
            val colibriAvailable = GlobalDataContext.isUserLoggedIn() &&
                    viewState.autoDestModel != null &&
                    cartModel != null &&
                    cartModel.priceModel?.isNeedMinSum?.not() ?: false

            val vitaminsDiscountInfo = cartModel.toVitaminsDiscountInfo()
            val deliveryInfo = OrderDeliveryInfo(
                deliveryDate = cartModel?.deliveryDate?.shipTimeEnd.formatDate("dd MMMM"),
                pickByQr = viewState.autoDestModel?.qrCodePay ?: false,
                payWithCard = viewState.autoDestModel?.cashless ?: false,
                vitamins = cartModel?.vitaminsInfo?.bonusVitamins ?: 0
            ).takeIf { viewState.autoDestModel != null }

            val minOrderSumReached = cartModel?.priceModel?.isNeedMinSum?.not() ?: false
            this.setState(
                currentViewState.copy(
                    itemsCount = products.size,
                    hasPrescriptionDrugs = hasPrescriptionDrugs,
                    products = products,
                    isCourierDelivery = cartModel?.isCourierDelivery ?: false,
                    promocodeInfo = buildPromocodeInfo(cartModel),
                    minOrderSumReached = minOrderSumReached,
                    minOrderSum = cartModel?.minQuerySum ?: 0.0,
                    isConfirmButtonEnabled = colibriAvailable,
                    vitaminsDiscountInfo = vitaminsDiscountInfo,
                    deliveryInfo = deliveryInfo,
                    priceInfo = toPriceInfo(cartModel)
                )
            )
        }

        /**
         * The discount sum comes from the first discount of type Vitamins, and is null if none
         * exists.
         */
        private fun CartModel?.toVitaminsDiscountInfo(): VitaminsDiscountInfo {
            val vitaminsDiscountSum = this?.totalAppliedDiscounts
                ?.firstOrNull { it.type == "Vitamins" }
                ?.sum

            val canUseVitamins: Boolean = this?.vitaminsInfo
                ?.vitBalance
                ?.let { vitBalance ->
                    val vitaminsUsed = this?.vitaminsInfo?.vitaminsUsed ?: 0
                    val currentDiscount = this?.vitaminsInfo?.currentDiscount ?: 0
                    val discountChanged = currentDiscount - vitaminsUsed > 0

                    // Usable with a balance of at least 20, or at least 10 when some vitamins are
                    // used or currentDiscount exceeds vitaminsUsed. Balance 15 with 0 used and
                    // discount 0 gives false; balance 15 with 5 used gives true; a null balance
                    // gives false.
                    vitBalance >= 20 || (vitBalance >= 10 && (discountChanged || vitaminsUsed > 0))
                } ?: false

            // A null or empty list gives null.
            val maxVitamins = this?.vitaminsInfo?.availablePercents?.lastOrNull()
            val usedVitamins = this?.vitaminsInfo?.selectedPercent

            return VitaminsDiscountInfo(
                vitaminsAvailable = canUseVitamins,
                vitaminsMax = maxVitamins,
                vitaminsMaxUsable = (this?.vitaminsInfo?.vitaminsUsed ?: 0) != 0,
                vitaminsUsed = usedVitamins,
                vitaminsDiscountSum = vitaminsDiscountSum
            )
        }

        @OptIn(ExperimentalTime::class)
        private fun CityResponse?.toCityInfo(): OrderCityInfo? {
            if (this == null) return null
            val shipTimeStart = this.deliveryDates?.firstOrNull()?.shipTimeStart
            val deliveryDate = shipTimeStart.formatDate("dd MMMM")
            // Calendar days from today to the first delivery date
            val daysUntilDelivery = if (!shipTimeStart.isNullOrEmpty()) {
                val timeZone = TimeZone.currentSystemDefault()
                // Both instants are converted to the system time zone before taking dates, so the
                // result counts local calendar days. Today on the 10th and shipping on the 12th
                // give 2, and a past date gives a negative number. Instant.parse throws on a
                // string that is not ISO-8601.
                Clock.System.now().toLocalDateTime(timeZone).date
                    .daysUntil(Instant.parse(shipTimeStart).toLocalDateTime(timeZone).date)
            } else {
                null
            }
            return OrderCityInfo(
                autoDestCount = this.autoDestCount ?: 0,
                daysUntilDelivery = daysUntilDelivery,
                id = this.id ?: "",
                name = this.prepositionalName ?: "",
                deliveryDate = deliveryDate ?: ""
            )
        }

        /**
         * Returns null only for a null response. Missing fields become empty strings or false, so
         * any non-null response counts as a selected destination.
         */
        private fun AutoDestModelApi?.toAutoDestInfo(): OrderAutoDestInfo? {
            if (this == null) return null
            return OrderAutoDestInfo(
                id = this.id ?: "",
                address = this.address ?: "",
                workTime = this.workTime ?: "",
                name = this.name ?: "",
                cashless = this.cashless ?: false,
                qrCodePay = this.qrCodePay ?: false
            )
        }
    }
}
