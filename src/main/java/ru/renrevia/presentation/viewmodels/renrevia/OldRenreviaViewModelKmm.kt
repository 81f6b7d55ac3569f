/*
 * Base view model for the home screen. On init it loads user notifications, a short category list
 * and mini-shop posters in parallel, then publishes them through read-only state flows, with one
 * loading flag covering the whole batch. Notification and category items carry callbacks into this
 * class: hiding a notification reloads the whole list, and tapping a category navigates. An exit
 * flag set by setNeedToExit is reset to false two seconds later by a collector started in onInit.
 * The scanner and voice-search entry points pass their results to search navigation.
 */
package ru.renrevia.presentation.viewmodels.renrevia

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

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
import ru.renrevia.domain.config.BasePlatformConfig
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortCategoryModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.push.IPushRepository
import ru.renrevia.utils.managers.propertymanager.ReadOnlyPropertyDelegates
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class OldRenreviaViewModelKmm : BaseViewModel() {
    private val platformConfig: BasePlatformConfig = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val resourceString: MRString = Inject.di.instance()
    private val resourceColor: MRColor = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val pushRepository: IPushRepository = Inject.di.instance()
    private val searchVoiceAndBarcodeManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val catalogRepository: ICatalogRepository = Inject.di.instance()

    private val _needToExit = MutableStateFlow(false)
    val needToExit = _needToExit.asStateFlow()

    /**
     * Cold flow: each collector gets its own single emission of the carousel banner type, and
     * nothing else ever emits here.
     */
    val bannerType = flow {
        emit(BannerTypeModel(BannerTypeParam.HomeCarousel))
    }

    private val _categoryList = MutableStateFlow<List<CategoryViewType>>(listOf())
    val categoryList = _categoryList.asStateFlow()

    private val _openAllCategories: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openAllCategories = _openAllCategories.asSharedFlow()

    private val _minishopsBanner = MutableStateFlow<List<BaseBannerModel>>(listOf())
    val minishopsBanner = _minishopsBanner.asStateFlow()

    /**
     * Works like bannerType but fixes the footer banner type, one emission per collector.
     */
    val homeFooter = flow {
        emit(BannerTypeModel(BannerTypeParam.HomeFooter))
    }

    private val _notifications = MutableStateFlow<List<NotificationVT>>(listOf())
    val notifications = _notifications.asStateFlow()

    private val job = MutableStateFlow<Job?>(null)

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _token = MutableStateFlow("")

    val token: String
        get() = _token.value

    /**
     * Plain val with an initializer, so the login state is read once at construction and not
     * refreshed afterwards; loadUserNotifications checks the delegate again on every call instead.
     */
    val isUserLoggedIn: Boolean = LordeniaServices.propertyDelegates.isUserLoggedIn

    override fun onInit() {
        super.onInit()
        initialLoading()
        // A null push token from the platform config is stored as an empty string, so token never
        // returns null.
        val token = platformConfig.getPushToken() ?: ""
        _token.value = token
        /** переключение состояния needToExit [false] через 2 сек*/
        launchViewModelScope {
            // Because needToExit is a StateFlow, setting it to true while it is already true emits
            // nothing, so one two-second timer runs per false-to-true change; for example,
            // setNeedToExit at t=0 makes the flag false again at about t=2s.
            needToExit.collect {
                if (it) {
                    delay(2000)
                    _needToExit.value = false
                }
            }
        }
    }

    private fun initialLoading() {
        launchViewModelScope {
            _isLoading.value = true

            // The three requests run concurrently. They are awaited in a fixed order, and each
            // state flow is updated only once its own result is ready. isLoading goes back to
            // false only after all three have completed.
            val notificationTask = async { loadUserNotifications() }
            val getCategoryTask = async { getCategory() }
            val minishopBannerTask = async { loadMinishopBanner() }

            _notifications.value = notificationTask.await()
            _minishopsBanner.value = minishopBannerTask.await()
            _categoryList.value = getCategoryTask.await()

            _isLoading.value = false
        }
    }

    /** Загрузка баннера мини-магазина */
    private suspend fun loadMinishopBanner(): List<BaseBannerModel> {
        // The result replaces minishopsBanner as a whole in initialLoading.
        return bannerRepository.getPosters(BannerTypeParam.MiniShop)
    }

    /** Загрузка категорий */
    private suspend fun getCategory(): List<CategoryViewType> {
        // getOrNull turns a failed catalog request into null, so the list below becomes empty and
        // only the All button is shown.
        val currentCatalog = catalogRepository.getCatalogInfo().getOrNull()?.toDomain()
        val categoryList =
            (currentCatalog?.category?.map { it.toShortModel() } ?: listOf()).let {
                // More than six categories are cut to indices 0 to 4. Eight categories give five
                // tiles plus All (six items), while exactly six are kept whole and give seven
                // items.
                if (it.size > 6) {
                    it.subList(0, 5)
                } else {
                    it
                }
            }.map {
                // Each tile gets onCategoryClick as a function reference, so the tap runs this
                // class's navigation with the tapped model.
                CategoryViewType.CategoryModelVT(it, ::onCategoryClick)
            }.toMutableList()
            // Кнопка Все
        categoryList.add(CategoryViewType.AllButtonCategoryVT(::onAllButtonClick))

        return categoryList
    }

    private fun onAllButtonClick() {
        CommonNavigator.navigate(Route.CategoryList)
    }

    private fun onCategoryClick(category: ShortCategoryModel) {
        // Passes the category's url, uid and name to the additional-category route.
        CommonNavigator.navigate(Route.CategoryAdditional(category.url, category.uid, category.name))
    }

    /** Загрузка уведомлений */
    private suspend fun loadUserNotifications(): List<NotificationVT> {
        // Logged-out users get an empty list without any request. The same check also applies when
        // a hide click reloads the list.
        if (!ReadOnlyPropertyDelegates.isUserLoggedIn) return emptyList()
        // Запрос на получение уведомлений пользователя
        val notificationResponseList = pushRepository.getNotifications().getOrNull() ?: listOf()
        val notificationModelList = notificationResponseList.map { it.toDomain() }
        val notificationList = NotificationFactory.createNotification(notificationModelList)
        // Order and OrderReview notifications get their own item types, and every other type falls
        // back to UnknownVT. All three types share the same hide callback.
        return notificationList.map { notification ->
            when (notification.type) {
                UserNotificationType.Order -> {
                    // Уведомление с реквизитами заказа
                    createOrderVT(notification)
                }

                UserNotificationType.OrderReview -> {
                    // Запрос на оценку заказа
                    createRateOrderVT(notification)
                }

                else -> {
                    // Все прочие уведомления
                    createNotificationUnknownVT(notification)
                }
            }
        }
    }

    private fun onHideNotificationClick(id: String) {
        launchDefault {
            // If the update fails, the shown list is left unchanged. If it succeeds, the list is
            // fetched again from the server rather than having one item removed locally.
            val updateResult = pushRepository.updateNotification(id)
            if (updateResult.isSuccess.not()) return@launchDefault
            _notifications.value = loadUserNotifications()
        }
    }

    /** Ставит флаг о том, что можно выйти из приложения */
    fun setNeedToExit() {
        // The collector started in onInit turns this back to false after 2000 ms.
        _needToExit.value = true
    }

    fun setRenreviaScreenShown() {
        // Each call reports two events in this order: the main-show event, then a page view tagged
        // with the main page.
        Analytics.reportEvent(EVENT_TYPE.MAIN_SHOW)
        Analytics.reportEvent(
            EVENT_TYPE.VIEW_PAGE,
            mapOf("page" to AnalyticsInfoPages.MAIN_PAGE)
        )
    }

    /** Запуск сканера штрихкода */
    fun openBarcodeScanner() {
        // The callback receives the scanned barcode id and opens search with it as the query.
        searchVoiceAndBarcodeManager.openBarcodeScanner { barcodeId ->
            CommonNavigator.navigate(Route.Search(barcodeId))
        }
    }

    /** Запуск голосового поиска */
    fun openVoiceRecorder() {
        searchVoiceAndBarcodeManager.openSpeechRecognizer {
            // The recognized speech result is used as the search query.
            CommonNavigator.navigate(Route.Search(it))
        }
    }

    private fun createOrderVT(model: BaseNotification): NotificationVT =
        NotificationVT.OrderVT(model, ::onHideNotificationClick)

    private fun createRateOrderVT(model: BaseNotification): NotificationVT =
        NotificationVT.RateOrderVT(model, ::onHideNotificationClick)

    private fun createNotificationUnknownVT(model: BaseNotification): NotificationVT =
        NotificationVT.UnknownVT(model, ::onHideNotificationClick)

    fun openSearchHistoryDialog() {
        // Opens search history and sets the route flag that asks it to try to show its dialog.
        CommonNavigator.navigate(Route.SearchHistory(isTryToShowDialog = true))
    }
}
