/*
 * Turns global bus events and main-activity UI events into navigation calls, MainAction events,
 * session-state updates and user-activity tracking. The init block starts two collectors that run
 * for the lifetime of viewModelScope: one for EventBus and one for the push token. handleEvent is
 * called by the UI and returns at once, because every branch that needs I/O launches its own
 * coroutine. CheckStartDestination publishes the start screen and, after a pause, runs both
 * startup dialog services, waits for the dialog orchestration to go idle, then refreshes the cart
 * indicator and starts the tracked session. HandleIntent stores deeplink UTM tags and the last
 * resolved route in SessionProvider, and navigates only once onboarding has been seen.
 */
package ru.renrevia.feature.core.presentation.viewmodel

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.atomicfu.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.IIntentHandler
import ru.renrevia.feature.core.domain.model.IntentType
import ru.renrevia.feature.core.domain.model.MainAction
import ru.renrevia.feature.core.domain.model.MainEvent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.service.IUserActivityTracker
import ru.renrevia.feature.core.domain.usecase.LogOutUseCase
import ru.renrevia.feature.core.domain.usecase.SendReadStatusInNotifierParams
import ru.renrevia.feature.core.domain.usecase.SendReadStatusInNotifierUseCase
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.UpdatePushTokenInNotifierUseCase
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.profile.domain.usecase.LoadUserPreferencesUseCase
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.services.IDialogOrchestrationService
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.IStartupDialogService
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Takes two IStartupDialogService instances, which CheckStartDestination runs one after the other.
 * The base view model is given Unit as its state, so all output goes out as MainAction events.
 */
class MainActivityViewModel(
    private val dataStore: IAppDataStore,
    private val cartRepository: ICartRepository,
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService,
    private val platformConfig: BasePlatformConfig,
    private val favoriteRepository: IFavoriteRepository,
    private val intentHandler: IIntentHandler,
    private val autoDestRepository: IAutoDestRepository,
    private val sendReadStatusInNotifierUseCase: SendReadStatusInNotifierUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val updatePushTokenInNotifierUseCase: UpdatePushTokenInNotifierUseCase,
    private val pushTokenProvider: IPushTokenProvider,
    private val profileRepository: IProfileRepository,
    private val loadUserPreferencesUseCase: LoadUserPreferencesUseCase,
    private val dialogOrchestrationService: IDialogOrchestrationService,
    private val startupDialogService: IStartupDialogService,
    private val secondStartupDialogService: IStartupDialogService,
    private val userActivityTracker: IUserActivityTracker,
) : BaseSharedViewModel<Unit, MainAction, MainEvent>(Unit) {

    /**
     * Set on the first GoneEvent so that Route.Gone is pushed only once until a CloseGoneEvent
     * clears it. It is read and written only inside the bus collector, so events are applied to it
     * one at a time.
     */
    private var goneShown: Boolean = false
    /**
     * Holds the running logout coroutine so that a burst of UnauthorizedEvent arrivals triggers a
     * single logout.
     */
    private var unauthorizedJob: Job? = null

    /**
     * Stays null until CheckStartDestination has read the onboarding flag, so a filterNotNull on
     * it yields only the resolved start screen.
     */
    val startDestinationState = MutableStateFlow<StartDestinationState?>(null)


    init {

        // Events are handled one by one in this collector. Branches that wait or do I/O launch a
        // separate coroutine, so a slow handler does not hold up the events that follow it.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    GlobalEvent.GoneEvent -> {
                        if (!goneShown) {
                            goneShown = true
                            CommonNavigator.navigate(Route.Gone)
                        }
                    }

                    GlobalEvent.CloseGoneEvent -> {
                        goneShown = false
                    }


                    is GlobalEvent.ChangeCityEvent -> {
                        val cityName = event.cityName
                        viewModelScope.launch {
                            // The navigation waits 200 ms in its own coroutine while the collector
                            // moves on. A null city name is passed on as an empty string.
                            delay(200.milliseconds)
                            CommonNavigator.navigate(Route.ChangeCityPriceAlert(cityName.orEmpty()))
                        }
                    }

                    GlobalEvent.UnauthorizedEvent -> {
                        // A new logout starts only when none has run yet or the previous one has
                        // finished or been cancelled. For example, three UnauthorizedEvents that
                        // arrive while logOut is still suspended produce one logOut call and one
                        // UnauthorizedEvent action.
                        if (unauthorizedJob == null || unauthorizedJob?.isActive == false) {
                            unauthorizedJob = viewModelScope.launch {
                                logOutUseCase.logOut()
                                // The 50 ms pause sits between the completed logout and the action
                                // that tells the UI about it.
                                delay(50.milliseconds)
                                sendEvent(MainAction.UnauthorizedEvent())
                            }
                        }
                    }


                    is GlobalEvent.SuccessAddToFavEvent -> {
                        sendEvent(MainAction.ShowSuccessAddToFavSnackbar(event.favoritesList))
                    }

                    is GlobalEvent.ShowSuccessSnackbarAfterDeleteOrderEvent -> {
                        sendEvent(MainAction.ShowSuccessAfterDeleteOrderSnackbar())
                    }

                    GlobalEvent.ShowFavoritesAuthDialog -> {
                        sendEvent(MainAction.ShowFavoritesAuthDialog())
                    }

                    is GlobalEvent.ShowFavoritesSuccessSnackbar -> {
                        sendEvent(MainAction.ShowFavoritesSuccessSnackbar())
                    }

                    GlobalEvent.ShowSubscriptionAuthDialog -> {
                        sendEvent(MainAction.ShowSubscriptionAuthDialog())
                    }

                    GlobalEvent.ShowSubscriptionSuccessSnackbar -> {
                        sendEvent(MainAction.ShowSubscriptionSuccessSnackbar())
                    }

                    is GlobalEvent.ChangeCartIndicator -> {
                        sendEvent(MainAction.ChangeCartIndicator(event.state))
                    }

                    is GlobalEvent.UpdateBottomMenu -> {
                        // The cart indicator is refreshed only when isUserLoggedIn is true. The
                        // bottom-menu action is sent in both cases with the same flag.
                        if (GlobalDataContext.isUserLoggedIn) {
                            checkProductInCart()
                        }
                        sendEvent(MainAction.UpdateBottomMenu(GlobalDataContext.isUserLoggedIn))
                    }

                    is GlobalEvent.ShowErrorBanner -> {
                        sendEvent(MainAction.ShowErrorBanner())
                    }

                    is GlobalEvent.UpdateUserPreferenceEvent -> {
                        viewModelScope.launch {
                            // Без сохранённого токена ждём перед загрузкой настроек пользователя.
                            val hasToken = dataStore.getValue(stringPreferencesKey("prefs_auth_token"), "").isNotEmpty()
                            if (!hasToken) {
                                delay(2.seconds)
                            }
                            loadUserPreferencesUseCase.loadAndStore()
                        }
                    }

                    is GlobalEvent.ShowQuestionnaireThanks -> {
                        sendEvent(MainAction.ShowQuestionnaireThanksSnackbar())
                    }

                    GlobalEvent.RequestInAppReview -> {
                        viewModelScope.launch {
                            // A failed check gives null from getOrNull and sends nothing. Only an
                            // explicit true requests the in-app review.
                            val reviewResult = profileRepository.checkNeedReview()
                            val needReview = reviewResult.getOrNull()
                            if (needReview == true) {
                                sendEvent(MainAction.RequestInAppReview)
                            }
                        }
                    }

                    is GlobalEvent.ShowSendReviewClaimSuccess -> {
                        sendEvent(MainAction.ShowSendReviewClaimSuccess)
                    }

                    is GlobalEvent.ShowSuccessSendClaim -> {
                        sendEvent(MainAction.ShowSuccessSendClaim)
                    }

                    GlobalEvent.ShowReviewAuthDialog -> {
                        sendEvent(MainAction.ShowReviewAuthDialog())
                    }

                    GlobalEvent.StartAppReviewSaved -> {
                        sendEvent(MainAction.ShowReviewSaved)
                    }

                    else -> {}
                }
            }

        }

        // При появлении нового push-токена сообщаем о нём в нотификатор.
        viewModelScope.launch {
            // Null emissions are dropped and repeated values are collapsed. For example, the
            // tokens A, A, null, B lead to two notifier updates.
            pushTokenProvider.tokenFlow
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    updatePushTokenInNotifierUseCase(UpdatePushTokenInNotifierParams(null))
                }
        }
    }

    /**
     * Entry point for UI events. It never suspends: MainEvent branches either act synchronously or
     * launch in viewModelScope.
     */
    fun handleEvent(event: MainEvent) {
        when (event) {

            is MainEvent.StartBeggar -> {
                genderBirthdayBeggarService.onScreenTypeChanged(ScreenTypeEnum.Main)
            }

            is MainEvent.SaveOpenedScreen -> {
                val route = event.screen
                // Replaces whatever screen was stored before with the newly opened one.
                SessionProvider.screenFlow.update { route }
                // Навигация переключила экран → считаем активность на нём
                userActivityTracker.onNavigation()
            }

            is MainEvent.SaveCoordinates -> {
                // Every reported coordinate pair overwrites the dimensions in platformConfig and
                // also counts as a user gesture.
                platformConfig.setDimensions(event.coordinateX, event.coordinateY)
                userActivityTracker.onUserGesture()
            }

            MainEvent.OnStop -> {
                genderBirthdayBeggarService.cancelTimer()
                // Приложение ушло в фон → сессия приостановлена.
                userActivityTracker.onSessionPause()
            }

            MainEvent.OnStart -> {
                // Приложение вышло на передний план → продолжаем сессию.
                userActivityTracker.onSessionResume()
            }

            MainEvent.OpenAddToFavListDialog -> {
                viewModelScope.launch {
                    // A failed load and an empty result are treated the same way and lead to
                    // creating a new list. Only a non-empty list of lists opens the picker.
                    val lists = favoriteRepository.getFavoriteLists().getOrNull()
                    if (!lists.isNullOrEmpty()) {
                        CommonNavigator.navigate(Route.AddProductToFavList)
                    } else {
                        CommonNavigator.navigate(Route.CreateNewList(isGoodsEmpty = false))
                    }
                }
            }

            is MainEvent.OpenFavList -> {
                val list = event.model
                // A list without an id is opened with an empty id string.
                CommonNavigator.navigate(Route.FavoritesList(list.id.orEmpty(), list.name))
            }

            MainEvent.CheckStartDestination -> {
                viewModelScope.launch {
                    // A true onboarding flag selects Route.Renrevia; false, a missing key or a
                    // read failure selects Route.Onboarding.
                    val startScreen = if (isOnboadingSeen()) Route.Renrevia else Route.Onboarding
                    startDestinationState.value = StartDestinationState(startScreen)
                }

                // The bottom menu is updated straight away, without waiting for the onboarding
                // read launched above.
                sendEvent(MainAction.UpdateBottomMenu(GlobalDataContext.isUserLoggedIn))

                viewModelScope.launch {
                    // Пауза перед показом стартовых диалогов.
                    delay(1.seconds)
                    // The two services are called in this order. awaitIdle then suspends until the
                    // dialog orchestration is idle, so the cart refresh and the session start come
                    // after the startup dialogs.
                    startupDialogService.showStartupDialog()
                    secondStartupDialogService.showStartupDialog()

                    dialogOrchestrationService.awaitIdle()

                    checkProductInCart()

                    userActivityTracker.onSessionStart()
                }
            }

            is MainEvent.HandleIntent -> {
                val intent = event.intent
                viewModelScope.launch {
                    if (intent is IntentType.Deeplink) {
                        // UTM-метки диплинка сохраняем в кэш сессии
                        val url = runCatching {
                            Url(intent.url)
                        }.getOrNull()
                        if (url != null) {
                            // Tags are collected in this fixed order, whatever their order in the
                            // URL, and absent tags are skipped. Each value is re-encoded without
                            // turning spaces into plus signs. For example, ?utm_term=a
                            // b&utm_source=mail becomes "utm_source:mail,utm_term:a%20b".
                            val sessionParts = listOf(
                                "utm_source",
                                "utm_medium",
                                "utm_campaign",
                                "utm_content",
                                "utm_term",
                            ).mapNotNull { paramName ->
                                val paramValue = url.parameters[paramName] ?: return@mapNotNull null
                                "$paramName:${paramValue.encodeURLParameter(false)}"
                            }

                            val sessionCache = sessionParts.joinToString(",")

                            // A deeplink with none of the tags clears the cache to null rather
                            // than storing an empty string.
                            if (sessionCache.isEmpty()) {
                                SessionProvider.sessionCache.update { null }
                            } else {
                                SessionProvider.sessionCache.update { sessionCache }
                            }
                        }
                    }

                    // Routes are resolved for every intent type. The last route is recorded in
                    // lastScreenFlow even when navigation is skipped below.
                    val routes = intentHandler.resolveRoutes(intent)
                    routes.lastOrNull()?.let { route ->
                        SessionProvider.lastScreenFlow.update { route }
                    }

                    // Для push-интента отмечаем сообщение просмотренным в нотификаторе.
                    if (intent is IntentType.Push) {
                        val pushMessage = intent.message
                        // Sent from a nested coroutine, so marking the push as read does not delay
                        // the navigation that follows.
                        viewModelScope.launch {
                            sendReadStatusInNotifierUseCase(
                                SendReadStatusInNotifierParams(
                                    id = pushMessage.messageId,
                                    type = pushMessage.type,
                                    action = pushMessage.action,
                                    campaignId = pushMessage.campaignId,
                                )
                            )
                        }
                    }

                    // With no routes nothing is navigated, but a push intent has already had its
                    // read status sent by this point.
                    if (routes.isEmpty()) return@launch

                    // Before onboarding has been seen, the resolved routes are dropped; only the
                    // lastScreenFlow record remains.
                    if (isOnboadingSeen()) {
                        CommonNavigator.navigateAll(*routes)
                    }
                }
            }

            is MainEvent.SaveReferrer -> {
                val link = event.referrer

                // Parse errors are swallowed. Only http and https referrers are stored in
                // pendingRoute, and any other scheme is ignored.
                runCatching {
                    val url = Url(link)
                    val protocol = url.protocol.name
                    val isLink = protocol in listOf("https", "http")
                    if (isLink) {
                        Log.d(tag = "MainActivityViewModel", message = "saveReferrer: referrer = $link")
                        SessionProvider.pendingRoute.update { link }
                    }
                }
            }

        }
    }

    /**
     * A missing key or a failed read both count as not seen; cancellation is thrown on.
     */
    suspend fun isOnboadingSeen(): Boolean {
        return runCatching {
            dataStore.getValue(booleanPreferencesKey("pref_onboadring_seen"), false)
        }.getOrElse { if (it is CancellationException) throw it else false }
    }

    /**
     * The bus and push-token collectors end with viewModelScope when the view model is cleared.
     * Here the beggar service is additionally told to destroy itself.
     */
    override fun onCleared() {
        genderBirthdayBeggarService.onDestroy()
    }

    private fun checkProductInCart() {
        viewModelScope.launch {
            // A failed request or a missing count is treated as 0, which turns the indicator off.
            // For example, a totalAmount of 3 sends true.
            val cartCount = cartRepository.getShortCartInfo().getOrNull()?.totalAmount ?: 0

            sendEvent(MainAction.ChangeCartIndicator(cartCount > 0))
        }
    }
}
