/*
 * Drives the main activity's root screen: it turns deeplink destinations, global events and
 * genderBirthdayBeggarService callbacks into RootScreenAction values on one shared flow, and
 * publishes login state for the bottom menu plus a cart-indicator flag. Each deeplink handler
 * first puts its payload into a LordeniaServices repo and then emits the action the activity
 * collects. The activity's lifecycle hooks start, stop and destroy genderBirthdayBeggarService,
 * and saveOpenedScreen records the current screen type with the screen manager. Collection of the
 * service callback and of the EventBus starts in init and lasts as long as viewModelScope.
 */
package ru.renrevia.androidApp.presentation.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.androidApp.domain.MainNavigator
import ru.renrevia.androidApp.presentation.screens.root.RootFragment
import ru.renrevia.androidApp.presentation.screens.search.SearchFragment
import ru.renrevia.androidApp.utils.screenAnalyticsInfoPageTypeMap
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.ButtonReview
import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.OrderDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ReferralInfoTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.domain.deeplink.DeeplinkDestination
import ru.renrevia.domain.root.models.RootScreenAction
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.SingleFlowEvent
import ru.renrevia.utils.managers.cartmanager.ICartManager
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import ru.renrevia.utils.managers.screenmanager.IScreenDestinationManager
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class MainActivityViewModel : BaseViewModel() {

    /**
     * Keeps the gone dialog from stacking. It is set when OpenGoneDialog is emitted and cleared
     * only by a CloseGoneEvent, so repeated GoneEvents in between emit nothing.
     */
    private var isGoneDialogShown = false

    internal val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val permissionManager: PermissionManager = Inject.di.instance()
    private val cartManager: ICartManager = Inject.di.instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()
    private val screenManager: IScreenDestinationManager = Inject.di.instance()
    /**
     * Inside this class, only updateBottomMenu writes this flag, and only as false for a
     * logged-out user; other callers go through the public setShowCartIndicatorValue.
     */
    private val _showCartIndicator = SingleFlowEvent<Boolean>()
    val showCartIndicator: SingleFlowEvent<Boolean> = _showCartIndicator
    /**
     * replay = 1 keeps the latest login state, so a collector that subscribes after init or after
     * updateBottomMenu still receives it at once.
     */
    private val _needToChangeBottomMenu = MutableSharedFlow<Boolean>(replay = 1)
    val needToChangeBottomMenu = _needToChangeBottomMenu.asSharedFlow()
    /**
     * There is no replay and only a one-slot buffer. An action emitted while nothing collects is
     * dropped rather than delivered later, and tryEmit in sendAction never suspends.
     */
    private val _viewAction = MutableSharedFlow<RootScreenAction>(extraBufferCapacity = 1)
    val viewAction = _viewAction.asSharedFlow()
    fun isUserLoggedIn(): Boolean {
        return sharedPreferenceManager.isUserLoggedIn()
    }

    fun clearRetentionShared() {
        sharedPreferenceManager.clearRetentionInfoShown()
    }

    fun setShowCartIndicatorValue(needToShow: Boolean) {
        _showCartIndicator.value(needToShow)
    }

    init {
        // Seeds the bottom-menu flow with the current login state before anyone collects, so its
        // replay slot is filled from the start.
        _needToChangeBottomMenu.tryEmit(sharedPreferenceManager.isUserLoggedIn())
        // Each dialog request from genderBirthdayBeggarService becomes an OpenGenderBirthdayBeggar
        // action. The collector is cancelled together with viewModelScope.
        viewModelScope.launch {
            genderBirthdayBeggarService.openDialogCallback.collect {
                sendAction(RootScreenAction.OpenGenderBirthdayBeggar)
            }
        }
        // Every global event passes through handleEvent; only GoneEvent and CloseGoneEvent change
        // anything here.
        viewModelScope.launch {
            EventBus.events.collect { handleEvent(it) }
        }
    }


    /**
     * For a logged-in user the short cart is fetched in the background; for a guest the cart
     * indicator is hidden. In both cases the login state is re-emitted straight away, without
     * waiting for the cart request to finish.
     */
    fun updateBottomMenu() {
        if (isUserLoggedIn()) {
            viewModelScope.launch {
                cartManager.getShortCart()
            }
        } else {
            setShowCartIndicatorValue(false)
        }
        _needToChangeBottomMenu.tryEmit(isUserLoggedIn())
    }

    fun checkNotificationPermission() {
        viewModelScope.launch {
            // Waits 1000 ms inside viewModelScope before checking the preference, so nothing is
            // requested if the scope is cancelled within that second.
            delay(1000)
            if (sharedPreferenceManager.isNotificationRequestShown()) {
                // The callback reports the outcome to Analytics and then marks the request as
                // shown. For example, a denied request sends "User switch off notifications on
                // device".
                permissionManager.requestPermissions(PermissionEnum.NOTIFICATION) { isPermissionGranted ->
                    val switchState = if (isPermissionGranted) "switch on" else "switch off"
                    Analytics.reportEvent(
                        event = EVENT_TYPE.APPS_FLYER_RECEIVE_PUSH_INFO,
                        params = mapOf("exception message" to "User $switchState notifications on device")
                    )
                    sharedPreferenceManager.setNotificationRequestShown()
                }
            }
        }
    }

    /**
     * The service is started for every current fragment except SearchFragment and RootFragment.
     * onStop stops it on every stop, whichever fragment was current.
     */
    fun onStart(currentFragment: Fragment) {
        startBeggar(currentFragment)
    }

    fun onStop() {
        genderBirthdayBeggarService.stopService()
    }

    /**
     * Records the destination with the screen manager before dispatching, then maps each
     * destination to exactly one action. Unknown and any unmatched subtype both fall back to
     * OpenMainScreen.
     */
    fun setDeeplinkDestination(destination: DeeplinkDestination) {
        screenManager.saveOpenedScreen(deeplinkDestination = destination)
        // Each handler stores its payload in a LordeniaServices repo before sending the action, so
        // the screen that handles the action finds the data. Reversing the order would let a
        // collector read the old value.
        when (destination) {
            // Destinations without a payload send their action directly and touch no repo.
            DeeplinkDestination.AllDiscountDestination -> sendAction(RootScreenAction.AllDiscountDestination)
            is DeeplinkDestination.AutoDestDestination -> openAutoDestDestination(destination.id)
            is DeeplinkDestination.AutoDestReviewDestination -> openAutoDestReviewDestination(
                destination.autoDestId
            )
            is DeeplinkDestination.CartShareDestination -> openCartShareDestination(destination.key)
            is DeeplinkDestination.DiscountDestination -> openDiscountDestination(destination.data)
            DeeplinkDestination.FavoritesDestination -> sendAction(RootScreenAction.FavoritesDestination)
            is DeeplinkDestination.FeedBackDialogDestination -> openFeedBackDialogDestination(
                destination.uid
            )
            DeeplinkDestination.MainScreen -> sendAction(RootScreenAction.OpenMainScreen)
            DeeplinkDestination.NotificationDestination -> sendAction(
                RootScreenAction.NotificationDestination
            )
            is DeeplinkDestination.OrderDetailDestination -> openOrderDetailDestination(
                destination.id,
                destination.uid
            )
            DeeplinkDestination.OrdersDestination -> sendAction(RootScreenAction.OrdersDestination)
            is DeeplinkDestination.ProductCardDestination -> openProductCardDestination(destination.data)
            DeeplinkDestination.SearchHistoryDestination -> openSearchHistoryDestination()
            is DeeplinkDestination.StaticTextDestination -> openStaticTextDestination(destination.data)
            DeeplinkDestination.Unknown -> sendAction(RootScreenAction.OpenMainScreen)
            DeeplinkDestination.VitaminsDestination -> sendAction(RootScreenAction.VitaminsDestination)
            is DeeplinkDestination.BrandDestination -> openBrandDestination(destination.data)
            is DeeplinkDestination.MiniShopDestination -> openMiniShopDestination(destination.miniShopModel)
            is DeeplinkDestination.SearchDestination -> openSearchScreenDestination(destination.searchModel)
            is DeeplinkDestination.UserProfileDestination -> openUserProfileDestination()
            is DeeplinkDestination.UserHistoryDestination -> openUserHistoryDestination()
            is DeeplinkDestination.CategoryDestination -> openCategoryDestination(destination.categoryModel)
            is DeeplinkDestination.ReferralInfoDestination -> openReferralInfoDestination(destination.referralInfo)
            is DeeplinkDestination.CartDestination -> sendAction(RootScreenAction.OpenCartDestination)
            is DeeplinkDestination.FriendsDestination -> sendAction(RootScreenAction.OpenFriendsDestination)
            is DeeplinkDestination.CategoryDetailDestination -> openCategoryDetailDestination(destination.categoryModel)
            else -> sendAction(RootScreenAction.OpenMainScreen)
        }
    }

    /**
     * Wraps the raw deeplink string in a BrandDetailTmpModel before storing it.
     */
    private fun openBrandDestination(data: String) {
        LordeniaServices.brandDetailTmpRepo.saveValue(BrandDetailTmpModel(data))
        sendAction(RootScreenAction.BrandDestination)
    }

    /**
     * The stored model holds a bound reference to onHistoryItemClickCallback, so clicks on the
     * history screen call back into this ViewModel instance.
     */
    private fun openSearchHistoryDestination() {
        val searchHistoryModel = SearchHistoryModel(
            onItemClick = ::onHistoryItemClickCallback
        )
        LordeniaServices.searchHistoryTmpRepo.saveValue(searchHistoryModel)
        sendAction(RootScreenAction.SearchHistoryDestination)
    }

    /**
     * Navigates through MainNavigator instead of viewAction. For example, clicking the history
     * item "vitamin c" opens search with SearchTmpModel(text = "vitamin c").
     */
    internal fun onHistoryItemClickCallback(item: String) {
        MainNavigator.navigate(
            NavParams(NavType.SearchNT(SearchTmpModel(text = item)))
        )
    }

    private fun openStaticTextDestination(data: String) {
        LordeniaServices.staticTextTmpRepo.saveValue(data)
        sendAction(RootScreenAction.StaticTextDestination)
    }

    private fun openProductCardDestination(productId: ProductTmpModel) {
        LordeniaServices.productIdTmpRepo.saveValue(productId)
        sendAction(RootScreenAction.ProductCardDestination)
    }

    /**
     * The order id and the uid travel together in one OrderDetailTmpModel.
     */
    private fun openOrderDetailDestination(orderId: String, uid: String) {
        LordeniaServices.orderTmpRepo.saveValue(OrderDetailTmpModel(id = orderId, uid = uid))
        sendAction(RootScreenAction.OrderDetailDestination)
    }

    private fun openFeedBackDialogDestination(uid: String) {
        LordeniaServices.feedBackDialogTmpRepo.saveValue(uid)
        sendAction(RootScreenAction.FeedBackDialogDestination)
    }

    private fun openDiscountDestination(discountUrl: DiscountDetailTmpModel) {
        LordeniaServices.discountDetailTmpRepo.saveValue(discountUrl)
        sendAction(RootScreenAction.DiscountDestination)
    }

    private fun openCartShareDestination(sharedKey: String) {
        LordeniaServices.cartSharingTmpRepo.saveValue(sharedKey)
        sendAction(RootScreenAction.CartShareDestination)
    }

    /**
     * Stores two values, a ButtonReview with showReviewButton = false and the autoDest id. Both
     * are in place before AutoDestDestination is emitted.
     */
    private fun openAutoDestDestination(autoDestId: String) {
        LordeniaServices.buttonReviewTmpRepo.saveValue(ButtonReview(showReviewButton = false))
        LordeniaServices.autoDestTmpRepo.saveValue(autoDestId)
        sendAction(RootScreenAction.AutoDestDestination)
    }

    /**
     * Wraps the id in a PharmacyReview and stores it in pharmacyReviewRepo, not in
     * autoDestTmpRepo.
     */
    private fun openAutoDestReviewDestination(autoDestId: String) {
        LordeniaServices.pharmacyReviewRepo.saveValue(PharmacyReview(autoDestId))
        sendAction(RootScreenAction.AutoDestReviewDestination)
    }

    private fun openMiniShopDestination(miniShopModel: MiniShopTmpModel) {
        LordeniaServices.miniShopTmpRepo.saveValue(miniShopModel)
        sendAction(RootScreenAction.MiniShopDestination)
    }

    private fun openSearchScreenDestination(searchTmpModel: SearchTmpModel) {
        LordeniaServices.searchTmpRepo.saveValue(searchTmpModel)
        sendAction(RootScreenAction.SearchScreenDestination)
    }

    /**
     * No payload is needed here, so only the action is sent.
     */
    private fun openUserProfileDestination() {
        sendAction(RootScreenAction.UserProfileDestination)
    }

    private fun openUserHistoryDestination() {
        sendAction(RootScreenAction.UserOrderHistoryDestination)
    }

    /**
     * Category models are assigned to fields of categoryTmpRepo rather than passed to saveValue.
     * The list and detail destinations use separate fields, categoryAddTmpModel here and
     * categoryTmpModel in openCategoryDetailDestination.
     */
    private fun openCategoryDestination(categoryModel: CategoryAddTmpModel) {
        LordeniaServices.categoryTmpRepo.categoryAddTmpModel = categoryModel
        sendAction(RootScreenAction.CategoryDestination)
    }

    /**
     * Stores the referral model but emits OpenMainScreen, because no dedicated referral action
     * exists.
     */
    private fun openReferralInfoDestination(model: ReferralInfoTmpModel) {
        LordeniaServices.referralTmpRepo.saveValue(model)
        sendAction(RootScreenAction.OpenMainScreen)
    }

    private fun openCategoryDetailDestination(model: CategoryTmpModel) {
        LordeniaServices.categoryTmpRepo.categoryTmpModel = model
        sendAction(RootScreenAction.OpenCategoryDetailDestination)
    }

    /**
     * Runs on every onStart; a SearchFragment or RootFragment leaves the service untouched.
     */
    private fun startBeggar(currentFragment: Fragment) {
        if (!(currentFragment is SearchFragment || currentFragment is RootFragment)) {
            genderBirthdayBeggarService.startService(ScreenTypeEnum.Main)
        }
    }

    /**
     * Every RootScreenAction passes through here except OpenGoneDialog. Because tryEmit never
     * suspends, this is callable from non-suspending code; see _viewAction for when an action is
     * dropped.
     */
    internal fun sendAction(action: RootScreenAction) {
        _viewAction.tryEmit(action)
    }

    fun saveOpenedScreen(destination: NavDestination) {
        // Only destinations run by the fragment navigator are recorded; other navigator kinds are
        // ignored.
        if (destination.navigatorName == "fragment") {
            // A label that is missing from screenAnalyticsInfoPageTypeMap yields null, so
            // saveOpenedScreen is then called with null.
            val screenType = screenAnalyticsInfoPageTypeMap[destination.label]
            screenManager.saveOpenedScreen(screenType?.name)
        }
    }

    override fun onDestroy() {
        // Calls super first, then forwards onDestroy to genderBirthdayBeggarService.
        super.onDestroy()
        genderBirthdayBeggarService.onDestroy()
    }

    internal fun handleEvent(event: GlobalEvent) {
        // Any other GlobalEvent type is ignored.
        when (event) {
            is GlobalEvent.GoneEvent -> openGoneDialog()
            is GlobalEvent.CloseGoneEvent -> isGoneDialogShown = false
            else -> Unit
        }
    }

    private fun openGoneDialog() {
        // A second or later GoneEvent returns here until a CloseGoneEvent resets the flag.
        if (isGoneDialogShown) return
        isGoneDialogShown = true
        _viewAction.tryEmit(RootScreenAction.OpenGoneDialog)
    }
}
