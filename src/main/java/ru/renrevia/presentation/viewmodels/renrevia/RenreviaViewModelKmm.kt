/*
 * Drives the main screen: on init it loads the first categories, the mini-shop posters, the user's
 * notifications and the push token, and exposes each as a flow for the UI to observe. Loaded items
 * carry click callbacks that point back into this view model, which turns them into navigation
 * requests or repository calls. Shared flows relay one-off events such as opening all categories
 * and start-app events, and the exit flag resets itself after a delay. The start service's
 * listener is registered in onInit and the service is stopped in onDestroy.
 */
package ru.renrevia.presentation.viewmodels.renrevia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import org.kodein.di.direct
import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.converter.toDomain
import ru.renrevia.data.category.converter.toShortModel
import ru.renrevia.data.core.model.notifications.UserNotificationType
import ru.renrevia.di.Inject
import ru.renrevia.domain.renrevia.CategoryViewType
import ru.renrevia.domain.renrevia.NotificationVT
import ru.renrevia.domain.renrevia.toDomain
import ru.renrevia.feature.renrevia.domain.model.NotificationFactory
import ru.renrevia.feature.renrevia.domain.model.BaseNotification
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortCategoryModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.domain.push.IPushRepository
import ru.renrevia.utils.extentions.SingleFlowEvent
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.propertymanager.ReadOnlyPropertyDelegates
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.services.startservices.IStartAppEventService
import ru.renrevia.utils.services.startservices.StartEvent
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class RenreviaViewModelKmm : BaseViewModel() {

    private val platformConfig: IPlatformConfig = Inject.di.instance()
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val startService: IStartAppEventService = Inject.di.instance()

    private val resourceString: MRString = Inject.di.instance()
    private val resourceColor: MRColor = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val pushRepository: IPushRepository = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val catalogRepository: ICatalogRepository = Inject.di.instance()

    /**
     * Set by setNeedToExit and cleared by the collector in onInit. A StateFlow ignores an
     * assignment equal to its current value, so calling setNeedToExit again while the flag is true
     * does not restart the two-second window.
     */
    private val _needToExit: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val needToExit: StateFlow<Boolean> =
        _needToExit.asStateFlow()


    /**
     * Cold flow: each collector gets one fresh emission of the home-carousel banner type, and then
     * the flow completes.
     */
    val bannerType: Flow<BannerTypeModel> =
        flow {
            emit(BannerTypeModel(BannerTypeParam.HomeCarousel))
        }

    private val _categoryList: MutableStateFlow<List<CategoryViewType>> =
        MutableStateFlow(emptyList())
    val categoryList: StateFlow<List<CategoryViewType>> =
        _categoryList.asStateFlow()

    /**
     * With no replay or buffer, an emission made while nothing is collecting is dropped rather
     * than kept for a later subscriber.
     */
    private val _openAllCategories: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openAllCategories: SharedFlow<Unit> =
        _openAllCategories.asSharedFlow()

    private val _minishopsBanner: MutableStateFlow<List<BaseBannerModel>> =
        MutableStateFlow(emptyList())
    val minishopsBanner: StateFlow<List<BaseBannerModel>> =
        _minishopsBanner.asStateFlow()

    private val _navigateToOrders = SingleFlowEvent<String>()
    val navigateToOrders: SingleFlowEvent<String> = _navigateToOrders

    private val _showVitsWipeBottomSheet = SingleFlowEvent<String>()
    val showVitsWipeBottomSheet: SingleFlowEvent<String> = _showVitsWipeBottomSheet
    private val _notifications = MutableStateFlow<List<NotificationVT>>(emptyList())
    val notifications: StateFlow<List<NotificationVT>> = _notifications.asStateFlow()

    private val job = MutableStateFlow<Job?>(null)

    /**
     * Follows the same delivery rule as openAllCategories: start events reach only the collectors
     * that are active when each event is emitted.
     */
    private val _startAppEvent: MutableSharedFlow<StartEvent> = MutableSharedFlow()
    val startAppEvent: SharedFlow<StartEvent> =
        _startAppEvent.asSharedFlow()

    /**
     * Holds the push token copied in onInit. token reads the current value, so it is an empty
     * string until that copy has run, or when the config has no token.
     */
    private val _token: MutableStateFlow<String> = MutableStateFlow("")
    val token: String
        get() = _token.value

    val isUserLoggedIn = LordeniaServices.propertyDelegates.isUserLoggedIn

    override fun onInit() {
        super.onInit()
        // The loading flag covers only categories and mini-shop posters. Notifications and the
        // token load in separate coroutines and never hold it.
        loadingState.value = true
        loadUserNotifications()
        // Categories and then posters load one after the other in this coroutine, so loading turns
        // false only after both have finished.
        launchDefault {
            loadCategory()
            loadMinishopBanner()
            loadingState.value = false
        }
        launchDefault {
            _token.update {
                platformConfig.pushToken ?: ""
            }
        }
        // Each event reported to the listener is forwarded to startAppEvent through a
        // view-model-scope coroutine.
        startService.setStartAppEventListener {
            launchViewModelScope {
                _startAppEvent.emit(it)
            }
        }

        // The exit flag is cleared again two seconds after it was set
        launchViewModelScope {
            // Collects for the lifetime of the scope. A StateFlow delivers its current false value
            // first, and that value is ignored.
            needToExit.collect {
                if (it) {
                    delay(2000)
                    _needToExit.value = false
                }
            }
        }

    }

    /**
     * Replaces the whole poster list with whatever the repository returns for the mini-shop type.
     */
    private suspend fun loadMinishopBanner() {
        withContext(Dispatchers.Default) {
            val list = bannerRepository.getPosters(BannerTypeParam.MiniShop)
            _minishopsBanner.update {
                list
            }
        }
    }

    /**
     * A failed catalog request or a missing category list gives an empty list, so the UI then
     * shows only the All button.
     */
    private suspend fun loadCategory() {
        withContext(Dispatchers.Default) {
            val map = catalogRepository
                .getCatalogInfo()
                .getOrNull()
                ?.toDomain()
                ?.category
                ?.map {
                    it.toShortModel()
                }
                ?: emptyList()

            // With more than six categories only the first five are kept; otherwise all are kept.
            // For example, 10 categories give 5 tiles, 6 give 6, and 3 give 3. Each tile's click
            // goes to onCategoryClick.
            var newList: List<CategoryViewType> = map
                .subList(0, if (map.size > 6) 5 else map.size)
                .map { m: ShortCategoryModel ->
                    CategoryViewType.CategoryModelVT(
                        model = m,
                        onClick = this@RenreviaViewModelKmm::onCategoryClick,
                    )
                }

            // The All button is always appended last, so the list holds between one and seven
            // items.
            newList = newList
                .plus(
                    CategoryViewType.AllButtonCategoryVT(
                        onClick = this@RenreviaViewModelKmm::onAllButtonClick,
                    )
                )
            _categoryList.update { newList }
        }
    }

    /**
     * Navigates first and then emits openAllCategories from a launched coroutine, so the emission
     * follows the navigation request.
     */
    private fun onAllButtonClick() {
        navigationService.navigate(NavParams(NavType.AllCategoryNT))
        launchViewModelScope {
            _openAllCategories.emit(Unit)
        }
    }

    /**
     * Maps the short model's uid, name and url into the parameters of the category screen.
     */
    private fun onCategoryClick(model: ShortCategoryModel) {
        navigationService.navigate(
            NavParams(
                NavType.CategoryAdditionalNT(
                    CategoryAddTmpModel(
                        id = model.uid,
                        title = model.name,
                        imageUrl = model.url
                    )
                )
            )
        )
    }

    private fun loadUserNotifications() {
        // When the user is not logged in, nothing loads and the current list is left as it was.
        if (ReadOnlyPropertyDelegates.isUserLoggedIn) {
            launchDefault {
                // A failed request is treated as no notifications. The raw items are mapped to
                // domain models, passed as a whole to the factory, and each result is then wrapped
                // according to its type.
                val notificationList = (pushRepository.getNotifications()
                    .getOrNull() ?: emptyList())
                    .map { it.toDomain() }
                    .run {
                        NotificationFactory.createNotification(this)
                    }
                    .map {
                        // Only Order and OrderReview have dedicated view types; every other type
                        // becomes UnknownVT. All three route hiding to onHideNotificationClick.
                        when (it.type) {
                            UserNotificationType.Order -> createOrderVT(it)
                            UserNotificationType.OrderReview -> createRateOrderVT(it)
                            else -> createNotificationUnknownVT(it)
                        }
                    }

                _notifications.update {
                    notificationList
                }
            }
        }
    }

    private fun createOrderVT(it: BaseNotification): NotificationVT {
        return NotificationVT.OrderVT(
            notification = it,
            onHideClick = this::onHideNotificationClick
        )
    }

    private fun createRateOrderVT(it: BaseNotification): NotificationVT {
        return NotificationVT.RateOrderVT(
            notification = it,
            onHideClick = this::onHideNotificationClick
        )
    }

    private fun createNotificationUnknownVT(it: BaseNotification): NotificationVT {
        return NotificationVT.UnknownVT(
            notification = it,
            onHideClick = this::onHideNotificationClick
        )
    }

    /**
     * After the repository accepts the update, the full list is fetched again instead of the item
     * being removed locally. If the update fails, the list stays unchanged.
     */
    private fun onHideNotificationClick(notificationId: String) {
        launchDefault {
            pushRepository.updateNotification(id = notificationId).onSuccess {
                loadUserNotifications()
            }
        }
    }

    /**
     * Sends the orders deep link text from string resources through the one-shot navigateToOrders
     * event.
     */
    fun navigateToOrders() {
        _navigateToOrders.value(resourceString.deepLinkOrders)
    }

    fun setNeedToExit() {
        _needToExit.value = true
    }

    /**
     * Reports two events in order: the main-screen show event first, then a page view tagged with
     * the main page constant.
     */
    fun setRenreviaScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.MAIN_SHOW)
        Analytics.reportEvent(
            EVENT_TYPE.VIEW_PAGE, mapOf(
                "page" to AnalyticsInfoPages.MAIN_PAGE
            )
        )
    }

    /**
     * The scanned result becomes the search query. openVoiceRecorder does the same with recognized
     * speech.
     */
    fun openBarcodeScanner() {
        searchVoiceAndBarcodeManager.openBarcodeScanner {
            navigationService.navigate(NavParams(NavType.SearchNT(SearchTmpModel(query = it))))
        }
    }

    fun openVoiceRecorder() {
        searchVoiceAndBarcodeManager.openSpeechRecognizer {
            navigationService.navigate(NavParams(NavType.SearchNT(SearchTmpModel(query = it))))
        }
    }

    /**
     * The history dialog receives a callback into this view model, so choosing an entry opens
     * search with that entry's query.
     */
    fun openSearchHistoryDialog() {
        navigationService.navigate(
            NavParams(
                NavType.SearchHistory(
                    SearchHistoryModel(
                        onHistoryItemClick = ::onHistoryItemClickCallback
                    )
                )
            )
        )
    }

    private fun onHistoryItemClickCallback(querySearch: String) {
        navigationService.navigate(NavParams(NavType.SearchNT(SearchTmpModel(query = querySearch))))
    }

    /**
     * Stops the start service whose listener was registered in onInit.
     */
    override fun onDestroy() {
        super.onDestroy()
        startService.stopService()
    }

}
