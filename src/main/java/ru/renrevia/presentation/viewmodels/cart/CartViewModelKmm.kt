/*
 * Holds the cart screen's state and turns user actions into repository calls and a single rendered
 * view state. onInit binds each callback in callBackContainer to a method here and registers a
 * drawer callback that writes into cartState, so it must run before any rendered result can reach
 * the UI. Loads, amount changes, subscription and deferral changes first update cartModel or the
 * horizontal lists, then call updateCartState. That method bundles every piece of state into a
 * CartExecuteModel for drawerInteractor, whose callback publishes the result through
 * cartStateFlow. Cart share links go out separately through shareEventsFlow.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.CartCallBackContainer
import ru.renrevia.domain.cart.CartViewState
import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.IWeekendRepository
import ru.renrevia.domain.cart.cartdrawer.DrawerCartInteractor
import ru.renrevia.domain.cart.cartevents.CartEvent
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.WeekendModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.utils.buildConfig.changeSubscription

abstract class CartViewModelKmm : BaseViewModel(), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Each dependency is resolved from the container once, when the view model is constructed, not
     * on first use.
     */
    val cartRepository: ICartRepository = Inject.directDI().instance()
    val announcementRepository: IAnnouncementRepository = Inject.directDI().instance()
    val weekendRepository: IWeekendRepository = Inject.directDI().instance()
    val bannerRepository: IBannerRepository = Inject.directDI().instance()
    val profileRepository: IProfileRepository = Inject.directDI().instance()
    val loadCartUseCase: UseCase = Inject.directDI().instance()
    val clearCartUseCase: UseCase = Inject.directDI().instance()
    val addToCartUseCase: UseCase = Inject.directDI().instance()
    val deleteFromCartUseCase: UseCase = Inject.directDI().instance()
    val subscribeUseCase: UseCase = Inject.directDI().instance()
    val deferredUseCase: UseCase = Inject.directDI().instance()
    val recommendedUseCase: UseCase = Inject.directDI().instance()
    val recentlyUseCase: UseCase = Inject.directDI().instance()

    /**
     * Each view model owns its own interactor, and that interactor is the only path by which
     * cartState receives list data.
     */
    val drawerInteractor: DrawerCartInteractor = DrawerCartInteractor()
    var onStartJob: Job? = null
    var onPauseJob: Job? = null

    /**
     * Stays null until a load or setCartItem result arrives, and the helpers below handle that
     * null.
     */
    var cartModel: CartModel? = null
    var announcementModel: AnnouncementModel? = null
    var cityModel: CityPreferencesModel? = null

    val callBackContainer = CartCallBackContainer()

    /**
     * The view starts with an empty list and null or false for the remaining fields until the
     * drawer callback first fires.
     */
    val cartState = MutableStateFlow(CartViewState(emptyList(), null, false, null))
    val cartStateFlow: StateFlow<CartViewState> = cartState.asStateFlow()
    /**
     * A buffer of one lets a single emit from shareCart complete without suspending while a
     * collector is still busy with an earlier item.
     */
    val shareEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val shareEventsFlow: SharedFlow<String> = shareEvents.asSharedFlow()
    /**
     * With no buffer, an emit here suspends until collectors take it; bannerModel receives only
     * the read-only view.
     */
    val bannerScrollEvents = MutableSharedFlow<Int>()

    var weekendModels: List<WeekendModel> = emptyList()
    var bannerModel: CarouselBlockModel = CarouselBlockModel(scrollEvents = bannerScrollEvents.asSharedFlow())
    var recentlyGoods: List<ShortProductModel> = emptyList()
    var recommendedGoods: List<ShortProductModel> = emptyList()

    /**
     * Declared final so subclasses cannot skip wiring the callbacks, which every later UI
     * interaction depends on.
     */
    final override fun onInit() {
        loadingState.update { true }
        callBackContainer.onProductClick = ::openCartModelProductCard
        callBackContainer.onClearCart = ::clearCart
        callBackContainer.onPlusClick = ::plusToCart
        callBackContainer.onMinusClick = ::minusFromCart
        callBackContainer.onSubscribe = ::subscribeProduct
        callBackContainer.onUnsubscribe = ::unSubscribeProduct
        callBackContainer.onDeferredClick = ::onDeferredClick
        callBackContainer.onDefer = ::deferProduct
        callBackContainer.onDelete = ::deleteFromCart
        callBackContainer.onAmountChanged = ::changeAmount
        callBackContainer.onProgressiveDiscountClick = ::openProgressiveDiscount
        callBackContainer.onAllRecommendedClick = ::openAllRecommended
        callBackContainer.onEvent = ::obtainEvent
        callBackContainer.onAddToFavorite = ::addToFavProduct
        callBackContainer.onDeleteFromFavorite = ::deleteFromFavProduct
        callBackContainer.onHorizontalUnsubscribe = ::horizontalListUnsubscribe
        callBackContainer.onHorizontalSubscribe = ::horizontalListSubscribe
        callBackContainer.onHorizontalAddToCart = ::horizontalListAddToCart
        callBackContainer.onHorizontalSelect = ::horizontalListSelectProduct
        callBackContainer.onHorizontalOpen = ::horizontalListOpenProduct
        callBackContainer.onWeekendClick = ::onWeekendClick
        callBackContainer.onMediaSelected = ::onMediaSelected
        callBackContainer.onAdvInfoClick = ::onAdvInfoClick
        // The drawer hands back a pair: the first element becomes the list data and the second
        // becomes the create-order button state.
        drawerInteractor.setCallBack { pair ->
            cartState.update {
                it.copy(data = pair.first, createOrderButtonState = pair.second)
            }
        }
    }

    // True when there is no cart or every product in it is deferred
    fun isAllDeferred(): Boolean {
        return cartModel?.products?.all { it.deferred } ?: true
    }

    /**
     * If cartModel is null it stays null and only a redraw happens; if it has no product list, the
     * copy gets an empty list.
     */
    fun setProductSubscribed(productId: String, isSubscribed: Boolean) {
        val products = cartModel?.products?.map {
            if (it.id == productId) it.copy(subscribed = isSubscribed) else it
        }
        cartModel = cartModel?.copy(products = products ?: emptyList())
        updateCartState()
    }

    fun updateHorizontalListSubscription(
        model: ShortProductModel,
        type: HorizontalListCartType,
        isSubscribed: Boolean
    ) {
        // Every type other than RecentlySeen updates the recommended list.
        if (type == HorizontalListCartType.RecentlySeen) {
            recentlyGoods = changeSubscription(isSubscribed, model.id, recentlyGoods)
        } else {
            recommendedGoods = changeSubscription(isSubscribed, model.id, recommendedGoods)
        }
        updateCartState()
    }

    /**
     * Follows the same null handling as setProductSubscribed, but flips the deferred flag on the
     * matching product.
     */
    fun setProductDeferred(productId: String, isDeferred: Boolean) {
        val products = cartModel?.products?.map {
            if (it.id == productId) it.copy(deferred = isDeferred) else it
        }
        cartModel = cartModel?.copy(products = products ?: emptyList())
        updateCartState()
    }

    /**
     * Because when is used as a return value it must be exhaustive, so adding a new
     * HorizontalListCartType value will not compile until it gets a path here.
     */
    fun getHorizontalListPath(type: HorizontalListCartType): String {
        return when (type) {
            HorizontalListCartType.Recommended -> "/Recommendation/ByCartTop"
            HorizontalListCartType.RecentlySeen -> "/Search/LastViewed"
        }
    }

    /**
     * Input that does not parse becomes 0, and larger values are capped at restrictionQuantity.
     * For example, with amount 3 and a limit of 5, "7" gives newAmount 5 and diff 2, while "abc"
     * gives 0, sends the remove event and leads to deletion.
     */
    fun changeAmount(product: CartProductModel, value: String) {
        val realAmount = value.toIntOrNull() ?: 0
        val newAmount =
            if (realAmount <= product.restrictionQuantity) realAmount else product.restrictionQuantity
        val diff = newAmount - product.amount
        // Zero is the only amount reported as a removal; every other result is reported as an add
        // event.
        if (newAmount == 0) {
            Analytics.sendEvent(
                EVENT_TYPE.ECOMM_REMOVE_ITEM_CART_CART,
                mapOf(
                    "product" to product,
                    "amount" to newAmount
                )
            )
        } else {
            Analytics.sendEvent(
                EVENT_TYPE.ECOMM_ADD_CART_CART,
                mapOf(
                    "product" to product,
                    "amount" to newAmount
                )
            )
        }
        addProductToCart(product, newAmount, diff)
    }

    /**
     * Sends a full snapshot each time, so changes made only to the fields, without a call here,
     * never reach the screen.
     */
    fun updateCartState() {
        val cartExModel = CartExecuteModel(
            cartModel,
            callBackContainer,
            announcementModel,
            weekendModels,
            cityModel,
            bannerModel,
            recentlyGoods,
            recommendedGoods
        )
        // The rendered result comes back asynchronously through the callback registered in onInit,
        // not as a return value.
        drawerInteractor.execute(cartExModel)
    }

    /**
     * Mirrors updateHorizontalListSubscription in treating every non-RecentlySeen type as
     * recommended.
     */
    fun getHorizontalList(type: HorizontalListCartType): List<ShortProductModel> {
        if (type == HorizontalListCartType.RecentlySeen) {
            return recentlyGoods
        }
        return recommendedGoods
    }

    fun obtainEvent(event: CartEvent) {
        when (event) {
            CartEvent.InitLoadCart -> initLoadCart()
            CartEvent.CreateOrder -> {
                (cartModel?.products?.filter { !it.deferred } ?: emptyList()).size
                Analytics.sendEvent(EVENT_TYPE.YANDEX_METRICA_CART_ORDER_CLICK, null)
                CommonNavigator.navigate(Route.ConfirmOrder, false)
            }
            CartEvent.SendAnalytics -> {
                Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_CART, null)
            }
            CartEvent.ShareCart -> shareCart()
            CartEvent.OnPause -> onPauseJob?.cancel()
            CartEvent.OpenAuthScreen -> {
                CommonNavigator.navigate(Route.AuthPhone, false)
            }
            is CartEvent.MinusClick -> minusFromCart(event.product)
            is CartEvent.PlusClick -> plusToCart(event.product)
            is CartEvent.ChangeAmount -> changeAmount(event.product, event.count)
            is CartEvent.DeleteProduct -> deleteFromCart(event.product)
            // OnStart and OnStop form a pair: the load started here is the job that OnStop
            // cancels.
            CartEvent.OnStart -> onStart()
            CartEvent.OnStop -> onStartJob?.cancel()
        }
    }

    /**
     * Unlike onStart, this load is not stored in a job, so lifecycle events cannot cancel it.
     */
    private fun initLoadCart() {
        launchDefault {
            // When no city has been chosen yet, -1 is passed as the city id.
            cartModel = cartRepository.loadCart(cityId = cityModel?.id ?: -1)
            updateCartState()
        }
    }

    private fun shareCart() {
        // Loading is switched on before the launch and switched off only after the link has been
        // fetched, just before it is emitted.
        loadingState.update { true }
        launchDefault {
            val link = cartRepository.getCartLink().link
            loadingState.update { false }
            shareEvents.emit(link)
        }
    }

    private fun onStart() {
        // Cancelling the previous job first means at most one tracked onStart load runs at a time,
        // so an older response cannot overwrite a newer one.
        onStartJob?.cancel()
        onStartJob = launchDefault {
            cartModel = cartRepository.loadCart(cityId = cityModel?.id ?: -1)
            updateCartState()
        }
    }

    /**
     * Always adds exactly one unit, so diff is fixed at 1. Unlike changeAmount, no
     * restrictionQuantity cap is applied here.
     */
    fun plusToCart(product: CartProductModel) {
        val newAmount = product.amount + 1
        Analytics.sendEvent(
            EVENT_TYPE.ECOMM_ADD_CART_CART,
            mapOf(
                "product" to product,
                "amount" to newAmount
            )
        )
        addProductToCart(product, newAmount, 1)
    }

    fun addProductToCart(product: CartProductModel, amount: Int, diff: Int) {
        // A zero amount is sent to deleteFromCart instead of setCartItem, so a product is never
        // stored with amount 0 through this path.
        if (amount == 0) {
            deleteFromCart(product)
            return
        }
        launchDefault {
            // The repository returns the whole updated cart, which replaces the local copy rather
            // than being merged into it.
            cartModel = cartRepository.setCartItem(product, amount, diff)
            updateCartState()
        }
    }
}
