/*
 * Drives the home screen by turning screen events into state updates, navigation and analytics. On
 * init it starts loading banners, user notifications, categories and minishops into one state
 * update, and separately keeps the push token in state. Notification taps remove the item from
 * state before the server call and restore it if that call fails. The questionnaire check runs in
 * a single job that is restarted on every start event and cancelled on stop.
 */
package ru.renrevia.presentation.viewmodels.renrevia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.notifications.UserNotificationType
import ru.renrevia.di.Inject
import ru.renrevia.domain.renrevia.RenreviaScreenAction
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState
import ru.renrevia.feature.renrevia.domain.model.PhotoPreviewItemModel
import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.renrevia.domain.model.NotificationFactory
import ru.renrevia.feature.renrevia.domain.model.BaseNotification
import ru.renrevia.feature.renrevia.domain.model.UnknownNotification
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.push.IPushRepository
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a default RenreviaViewState; the questionnaire-check behaviour comes from a
 * QuestionnaireCheckerDelegate created once per view model instance.
 */
class RenreviaViewModel :
    BaseSharedViewModel<RenreviaViewState, RenreviaScreenAction, RenreviaScreenEvent>(
        RenreviaViewState(),
    ),
    IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Holds the coroutine launched on OnStart; it is cancelled before each relaunch and on OnStop,
     * so at most one start job runs at a time.
     */
    var job: Job? = null

    /**
     * Dependencies are resolved from the Kodein container when the view model is constructed.
     */
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val pushRepository: IPushRepository = Inject.di.instance()
    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val searchManager: ISearchVoiceAndBarcodeManager = Inject.di.instance()
    private val pushTokenProvider: IPushTokenProvider = Inject.di.instance()

    override fun handleEvent(viewEvent: RenreviaScreenEvent) {
        when (viewEvent) {
            RenreviaScreenEvent.OnInit -> {
                // Separate launches let the main load finish independently of the token collector,
                // which suspends until its flow completes or the scope is cancelled.
                viewModelScope.launch {
                    loadMainInfo()
                }
                viewModelScope.launch {
                    setTokenInfo()
                }
            }

            RenreviaScreenEvent.OnResume -> {
                // Sends a page-view analytics event on every resume, not only on the first
                // display.
                Analytics.sendEvent(
                    EVENT_TYPE.VIEW_PAGE,
                    mapOf("page" to AnalyticsInfoPages.MAIN_PAGE),
                )

            }

            RenreviaScreenEvent.OpenSearchHistory -> {
                // The current page's analytics URL is passed as the source, and navigator
                // analytics are turned off for this transition.
                CommonNavigator.navigate(
                    Route.SearchHistory(
                        url = null,
                        searchInLks = true,
                        source = AnalyticsInfoFactory.getUrl(Route.Renrevia.analyticsPage),
                    ),
                    triggerAnalytics = false,
                )
            }

            RenreviaScreenEvent.OpenBarcodeScanner -> {
                searchManager.startBarcodeScanner {
                }
            }

            RenreviaScreenEvent.OpenSpeechRecognizer -> {
                searchManager.startSpeechRecognizer {
                }
            }

            RenreviaScreenEvent.OpenAllCategories -> {
                CommonNavigator.navigate(Route.CategoryList, false)
            }

            is RenreviaScreenEvent.OnCategoryClick -> {
                // The category's url, uid and name are mapped to the route's slug, ymURL and
                // sitename fields.
                val model = viewEvent.categoryModel
                CommonNavigator.navigate(
                    Route.CategoryAdditional(
                        slug = model.url,
                        ymURL = model.uid,
                        sitename = model.name,
                    ),
                    false,
                )
            }

            is RenreviaScreenEvent.OnNotificationClick -> {
                val notification = viewEvent.notification
                viewModelScope.launch {
                    hideNotification(notification)
                }
            }

            RenreviaScreenEvent.OnStop -> {
                job?.cancel()
            }

            RenreviaScreenEvent.OnStart -> {
                // Cancelling first stops an earlier start job from running alongside the new one
                // when OnStart arrives again without OnStop.
                job?.cancel()
                job = viewModelScope.launch {
                    onStart()
                }
            }

            RenreviaScreenEvent.OnRefresh -> {
                // Both flags are set before the reload starts; loadMainInfo clears them in its
                // final state update.
                setState(
                    state.value.copy(
                        isLoading = true,
                        isRefreshing = true,
                    ),
                )
                viewModelScope.launch {
                    loadMainInfo()
                }
            }
        }
    }

    private suspend fun onStart() {
        // Passes the fixed key "home" to the delegated questionnaire check.
        checkActiveQuestionnaire("home")
    }

    private suspend fun setTokenInfo() {
        // Null tokens are dropped, so state keeps the last non-null token; every later non-null
        // value overwrites it.
        pushTokenProvider.observeToken()
            .filterNotNull()
            .collect { token ->
                setState(
                    state.value.copy(
                        token = token,
                    ),
                )
            }
    }

    /**
     * Removes the notification from state before the request, and every entry with the same id
     * disappears at once.
     */
    private suspend fun hideNotification(notification: BaseNotification) {
        // Snapshot used for rollback; restoring it replaces the whole list, including any list set
        // while the request was running.
        val beforeNotifications = state.value.notifications
        val notifications = beforeNotifications
            .filter { it.id != notification.id }

        setState(
            state.value.copy(
                notifications = notifications,
            ),
        )
        // Only the success flag of the returned Result is used; the error itself is discarded.
        val isSuccess = pushRepository.updateNotification(notification.id).isSuccess

        // Put the notification back if the request failed
        if (!isSuccess) {
            setState(
                state.value.copy(
                    notifications = beforeNotifications,
                ),
            )
        }
    }

    /**
     * coroutineScope waits for its async child before returning, so each loader suspends until its
     * request ends and returns a Deferred that is already complete.
     */
    private suspend fun loadTopBanners() = coroutineScope {
        async { bannerRepository.getBanners(BannerTypeParam.HomeCarousel, null) }
    }

    private suspend fun loadMinishops() = coroutineScope {
        async { bannerRepository.getBanners(BannerTypeParam.MiniShop, null) }
    }

    private suspend fun loadFooterBanner() = coroutineScope {
        async { bannerRepository.getBanners(BannerTypeParam.HomeFooter, null) }
    }

    private suspend fun loadCategories() = coroutineScope {
        // Any failed request or missing category list gives an empty list rather than an error.
        async { catalogRepository.getCatalogCategories().getOrNull()?.category.orEmpty() }
    }

    private suspend fun loadUserNotifications() = coroutineScope {
        // A failed request gives an empty list, so the screen shows no notifications instead of an
        // error.
        async { pushRepository.getNotifications().getOrNull().orEmpty() }
    }

    /**
     * The five requests run one after another in call order, because each loader returns only
     * after its request ends; the awaits below then return at once.
     */
    private suspend fun loadMainInfo() {
        val topBannersDeferred = loadTopBanners()
        val userNotificationsDeferred = loadUserNotifications()
        val categoriesDeferred = loadCategories()
        val minishopsDeferred = loadMinishops()
        val footerBannerDeferred = loadFooterBanner()

        val topBanners = topBannersDeferred.await()
        val userNotifications = userNotificationsDeferred.await()
        val categories = categoriesDeferred.await()
        val minishops = minishopsDeferred.await()
        val footerBanners = footerBannerDeferred.await()

        // All results go into one state update; banner results are stored exactly as returned, and
        // only the first five mapped categories are kept.
        setState(
            state.value.copy(
                isLoading = false,
                isRefreshing = false,
                topBanners = topBanners,
                notifications = userNotifications
                    .map {
                        // Nullable server fields fall back to defaults: missing text becomes an
                        // empty string and a missing type becomes Unknown, so the factory lookup
                        // below always has a key.
                        UserNotificationModel(
                            id = it.id.orEmpty(),
                            date = it.date.formatDate("dd MMM yyyy, HH:mm").orEmpty(),
                            type = it.type ?: UserNotificationType.Unknown,
                            head = it.head.orEmpty(),
                            body = it.body.orEmpty(),
                            url = it.url.orEmpty(),
                            photoPreview = it.photoPreview?.map {
                                // The WebP preview is used when it exists; otherwise the plain
                                // preview is used.
                                PhotoPreviewItemModel(
                                    it.previewWebp ?: it.preview,
                                )
                            }.orEmpty(),
                            notificationParams = it.notificationParams.orEmpty(),
                        )
                    }
                    .map {
                        // Each notification is built by the factory registered for its type; any
                        // type without a factory, for example Unknown unless one is registered for
                        // it, becomes UnknownNotification.
                        NotificationFactory.factories[it.type]?.invoke(it)
                            ?: UnknownNotification(it)
                    },
                categories = categories.map { it.toCategoryCatalogModel(null) }.take(5),
                minishopList = minishops,
                footerBanners = footerBanners,
                isUserLoggedIn = GlobalDataContext.isUserLoggedIn(),
            ),
        )
    }

}
