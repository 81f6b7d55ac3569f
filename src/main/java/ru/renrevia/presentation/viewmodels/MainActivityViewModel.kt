/*
 * Acts as the shared view model behind the main activity: it turns global bus events, incoming
 * intents and screen events into navigation calls and posted MainAction values. The init block
 * starts three long-lived collectors on viewModelScope: the beggar service stream, the EventBus
 * and the push token stream. handleEvent routes each MainEvent to a direct call or a launched
 * coroutine. Session-wide values such as UTM parameters, the referrer, the pending route and the
 * opened screen are written into SessionProvider. goneShown and unauthorizedJob carry state across
 * events so that repeated events do not stack screens or logouts.
 */
package ru.renrevia.presentation.viewmodels

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.atomicfu.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.toUserPreferences
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.config.BasePlatformConfig
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.intent.IIntentHandler
import ru.renrevia.domain.intent.IntentType
import ru.renrevia.domain.main.MainAction
import ru.renrevia.domain.main.MainEvent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.push.IPushTokenProvider
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.feature.core.domain.usecase.SendReadStatusInNotifierParams
import ru.renrevia.domain.usecases.notifier.parammodels.UpdatePushTokenInNotifierParams
import ru.renrevia.feature.core.domain.usecase.LogOutUseCase
import ru.renrevia.ktor.SessionProvider
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.ScreenTypeEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.time.Clock

/**
 * Holds no view state of its own (Unit); every effect on the view goes out through postAction or
 * CommonNavigator.
 */
internal class MainActivityViewModel :
    BaseSharedViewModel<Unit, MainAction, MainEvent>(Unit) {

    /**
     * Every dependency is taken from the Kodein container once, when the view model is
     * constructed.
     */
    private val appDataStore: IAppDataStore = Inject.di().instance()
    private val cartRepository: ICartRepository = Inject.di().instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di().instance()
    private val platformConfig: BasePlatformConfig = Inject.di().instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di().instance()
    private val intentHandler: IIntentHandler = Inject.di().instance()
    private val autoDestRepository: IAutoDestRepository = Inject.di().instance()
    private val orderRepository: IOrderRepository = Inject.di().instance()
    private val readStatusUseCase: UseCase<SendReadStatusInNotifierParams, Result<Unit>> = Inject.di().instance()
    /**
     * This use case is looked up under a tag equal to the simple name of LogOutUseCase rather than
     * by its type alone.
     */
    private val logOutUseCase: UseCase<Unit, Unit> = Inject.di().instance(tag = LogOutUseCase::class.simpleName)
    private val updatePushTokenUseCase: UseCase<UpdatePushTokenInNotifierParams, Result<Unit>> = Inject.di().instance()
    private val pushTokenProvider: IPushTokenProvider = Inject.di().instance()
    private val profileRepository: IProfileRepository = Inject.di().instance()

    /**
     * Any failure reading the flag, other than cancellation (thrown on), counts as onboarding not
     * seen, so the caller falls back to the onboarding path.
     */
    private suspend fun isOnboadingSeen() =
        runCatching { appDataStore.getValue(booleanPreferencesKey("pref_onboadring_seen"), false) }
            .getOrElse { if (it is CancellationException) throw it else false }

    init {
        viewModelScope.launch {
            // Every value the beggar service emits opens the gender and birthday screen, whatever
            // the value is.
            genderBirthdayBeggarService.observeBeggar().collect {
                CommonNavigator.navigate(Route.GenderBirthdayBeggar)
            }
        }

        viewModelScope.launch {
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ChangeCityEvent -> viewModelScope.launch {
                        // Navigation to the price alert runs 200 ms after the city change, in its
                        // own coroutine, so the bus collector does not wait for it.
                        delay(200)
                        CommonNavigator.navigate(Route.ChangeCityPriceAlert(event.cityName))
                    }

                    is GlobalEvent.ChangeCartIndicator -> postAction(MainAction.ChangeCartIndicator(event.isVisible))
                    is GlobalEvent.UpdateBottomMenu -> {
                        // The cart check runs only for a logged-in user, but the bottom menu
                        // update below is posted either way with the current login flag.
                        if (GlobalDataContext.isUserLoggedIn) {
                            viewModelScope.launch { checkProductInCart() }
                        }
                        postAction(MainAction.UpdateBottomMenu(GlobalDataContext.isUserLoggedIn))
                    }
                    is GlobalEvent.ShowErrorBanner -> postAction(MainAction.ShowErrorBanner(event.data))
                    GlobalEvent.StartAppReviewSaved -> postAction(MainAction.ShowReviewSaved)
                    GlobalEvent.RequestInAppReview -> {
                        viewModelScope.launch {
                            // The review prompt is posted only when the call succeeds and returns
                            // exactly true; a failure, null or false posts nothing.
                            val data = profileRepository.getUserGoodsPreferences().getOrNull()
                            if (data == true) postAction(MainAction.RequestInAppReview)
                        }
                    }

                    is GlobalEvent.ShowSendReviewClaimSuccess -> postAction(MainAction.ShowSendReviewClaimSuccess)
                    is GlobalEvent.ShowSuccessSendClaim -> postAction(MainAction.ShowSuccessSendClaim)
                    GlobalEvent.ShowReviewAuthDialog -> postAction(MainAction.ShowReviewAuthDialog())

                    GlobalEvent.GoneEvent -> {
                        // Together with CloseGoneEvent this keeps at most one Gone screen open:
                        // further GoneEvents are ignored until a CloseGoneEvent resets the flag.
                        if (!goneShown) {
                            goneShown = true
                            CommonNavigator.navigate(Route.Gone)
                        }
                    }

                    GlobalEvent.CloseGoneEvent -> goneShown = false
                    is GlobalEvent.UpdateUserPreferenceEvent -> {
                        // When no auth token is stored (empty string default), the fetch waits 2
                        // seconds first; the preferences are saved only if the fetch returns a
                        // response.
                        viewModelScope.launch {
                            val authToken = appDataStore.getValue(stringPreferencesKey("prefs_auth_token"), "")
                            if (authToken.isEmpty()) delay(2000)
                            profileRepository.getUserPreferences().getOrNull()?.let { response ->
                                val model = response.toUserPreferences()
                                profileRepository.saveUserPreferences(model)
                            }
                        }
                    }

                    is GlobalEvent.ShowQuestionnaireThanks -> postAction(MainAction.ShowQuestionnaireThanksSnackbar())
                    is GlobalEvent.ShowMayBeInteresting -> {
                        CommonNavigator.navigate(Route.MayBeInteresting(event.page))
                    }

                    is GlobalEvent.SuccessAddToFavEvent -> {
                        postAction(MainAction.ShowSuccessAddToFavSnackbar(event.model))
                    }

                    GlobalEvent.ShowFavoritesAuthDialog -> {
                        postAction(MainAction.ShowFavoritesAuthDialog())
                    }

                    is GlobalEvent.ShowFavoritesSuccessSnackbar -> {
                        postAction(MainAction.ShowFavoritesSuccessSnackbar())
                    }

                    GlobalEvent.ShowSubscriptionSuccessSnackbar -> {
                        postAction(MainAction.ShowSubscriptionSuccessSnackbar())
                    }

                    GlobalEvent.ShowSubscriptionAuthDialog -> {
                        postAction(MainAction.ShowSubscriptionAuthDialog())
                    }

                    is GlobalEvent.ShowSuccessSnackbarAfterDeleteOrderEvent -> {
                        postAction(MainAction.ShowSuccessAfterDeleteOrderSnackbar())
                    }

                    GlobalEvent.UnauthorizedEvent -> {
                        // A new logout starts only when no earlier one is still running, so a
                        // burst of unauthorized responses causes one logout and one
                        // UnauthorizedEvent action.
                        if (unauthorizedJob?.isActive != true) {
                            unauthorizedJob = viewModelScope.launch {
                                logOutUseCase(Unit)
                                // The action is posted 50 ms after logOutUseCase returns, not at
                                // the same moment.
                                delay(50)
                                postAction(MainAction.UnauthorizedEvent())
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Null tokens are dropped and a repeated identical token does not trigger the update
            // again; each new distinct token calls the update use case once.
            pushTokenProvider.observeToken().filterNotNull().distinctUntilChanged().collect {
                updatePushTokenUseCase(UpdatePushTokenInNotifierParams(null))
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this assignment and the one below run
     * after the init block has launched its collectors.
     */
    private var goneShown = false

    /**
     * Holds the running logout coroutine, if any; the UnauthorizedEvent branch checks it to decide
     * whether to start another.
     */
    private var unauthorizedJob: Job? = null

    override fun onCleared() {
        // Lets the beggar service release what it holds once the view model is cleared.
        genderBirthdayBeggarService.onDestroy()
    }

    fun handleEvent(viewEvent: MainEvent) {
        when (viewEvent) {
            is MainEvent.HandleIntent -> {
                viewModelScope.launch {
                    val intentType = viewEvent.intentType
                    // UTM parameters are taken only from deeplinks; if the URL fails to parse, the
                    // stored UTM value is left as it was.
                    if (intentType is IntentType.Deeplink) {
                        val url = runCatching {
                            Url(intentType.url)
                        }.getOrNull()
                        if (url != null) {
                            // Example: a deeplink with utm_source=mail and utm_term=a b gives
                            // "utm_source:mail,utm_term:a%20b", with keys in this list's order and
                            // absent keys skipped.
                            val utmKeys = listOf("utm_source","utm_medium","utm_campaign","utm_content","utm_term")
                            val utmParams = utmKeys
                                .mapNotNull { key -> url.parameters[key]?.let { "$key:${it.encodeURLParameter()}" } }
                                .joinToString(",")
                            // A deeplink that parses but carries none of these keys clears the
                            // stored value to null rather than keeping an older one.
                            if (utmParams.isEmpty()) {
                                SessionProvider.utmParams.update { null }
                            } else {
                                SessionProvider.utmParams.update { utmParams }
                            }
                        }
                    }
                    // Only the first resolved route is saved as pending; the full list is
                    // navigated further down, and only when onboarding has been seen.
                    val routes = intentHandler(intentType)
                    routes.firstOrNull()?.let { route ->
                        SessionProvider.pendingRoute.update {
                            route
                        }
                    }
                    // Both the push read status and the navigation below wait this second; the
                    // read status is then sent in its own coroutine, so navigation does not wait
                    // for it.
                    delay(1000)
                    if (intentType is IntentType.Push) {
                        with(intentType.message) {
                            viewModelScope.launch {
                                readStatusUseCase(
                                    SendReadStatusInNotifierParams(
                                        id,
                                        type,
                                        action,
                                        campaignId
                                    )
                                )
                            }
                        }
                    }
                    // A failed read counts as not seen, so routes from an intent are not navigated
                    // before onboarding is done; the pending route above is still stored.
                    val isOnboardingSeen = isOnboadingSeen()
                    if (isOnboardingSeen && routes.isNotEmpty()) {
                        CommonNavigator.navigate(*routes)
                    }
                }
            }

            is MainEvent.SaveCoordinates -> {
                platformConfig.updateViewport(viewEvent.x, viewEvent.y)
            }
            is MainEvent.SaveReferrer -> {
                // Any parse failure is swallowed; only referrers whose scheme is http or https are
                // logged and stored.
                runCatching {
                    val url = Url(viewEvent.referrer)
                    val referrer = viewEvent.referrer
                    val scheme = url.protocol.name
                    if (scheme in listOf("https", "http"))
                    {
                        Log.d("MainActivityViewModel: saveReferrer: referrer = $referrer")
                        SessionProvider.referrerFlow.update { referrer }
                    }
                }
            }

            MainEvent.OnStop -> {
                // Stopping the beggar service on stop pairs with StartBeggar, which starts it for
                // the main screen.
                genderBirthdayBeggarService.stop()
            }

            is MainEvent.StartBeggar -> {
                genderBirthdayBeggarService.start(ScreenTypeEnum.Main)
            }

            // The start graph is Renrevia when onboarding has been seen and Onboarding otherwise,
            // including when the flag cannot be read.
            MainEvent.CheckStartDestination -> {
                viewModelScope.launch {
                    val isOnboardingSeen = isOnboadingSeen()
                    postAction(MainAction.InitNavGraph(
                        if (isOnboardingSeen) Route.Renrevia else Route.Onboarding
                    ))
                }

                // This is posted without waiting for the launched read above, so it can reach the
                // view before InitNavGraph does.
                postAction(MainAction.UpdateBottomMenu(GlobalDataContext.isUserLoggedIn))

                viewModelScope.launch {
                    delay(1000)
                    // The pharmacy review is offered at most once per day of the year
                    viewModelScope.launch {
                        // Compares day of year, 1 to 366: if the stored day is 45 and today is day
                        // 45, the check stops here; -1 is both the default and the value used when
                        // the read fails, so it never matches a real day.
                        val date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).dayOfYear
                        val isAutoDestRatedInDay = runCatching {
                            appDataStore.getValue(intPreferencesKey("prefs_auto_dest_rated_day"), -1)
                        }.getOrDefault(-1)
                        if (isAutoDestRatedInDay == date) return@launch
                        else {
                            // The day is written only for a logged-in user whose destination load
                            // succeeded, and before navigating, so the review opens at most once
                            // that day even when autoDestId is null and no screen opens.
                            if (!GlobalDataContext.isUserLoggedIn) return@launch
                            val autoDestData = autoDestRepository.loadAllAutoDests().getOrNull() ?: return@launch
                            appDataStore.updateValue(intPreferencesKey("prefs_auto_dest_rated_day"), date)
                            autoDestData.autoDestId?.let { CommonNavigator.navigate(Route.PharmacyReview(it)) }
                        }
                    }

                    // The cart indicator is refreshed in parallel with the review check, one
                    // second after start.
                    viewModelScope.launch { checkProductInCart() }
                }
            }

            MainEvent.OpenAddToFavListDialog -> {
                viewModelScope.launch {
                    // A failed load gives null, which takes the same path as no lists: the user is
                    // sent to create a list first.
                    val lists = favoriteRepository.getFavoriteLists().getOrNull()

                    if (lists.isNullOrEmpty()) {
                        CommonNavigator.navigate(Route.CreateNewList(isNewProduct = false))
                    } else {
                        CommonNavigator.navigate(Route.AddProductToFavList)
                    }
                }
            }

            is MainEvent.OpenFavList -> {
                // Fields of the event model are passed straight into the favorites list route.
                viewEvent.model.run {
                    CommonNavigator.navigate(
                        Route.FavoritesList(
                            id = favoriteListId,
                            name = name,
                            showAddGoods = showAddGoods
                        )
                    )
                }
            }

            is MainEvent.SaveOpenedScreen -> {
                // Keeps the last reported route in the session so other code can read which screen
                // is open.
                SessionProvider.openedScreen.update { viewEvent.route }
            }
        }
    }

    /**
     * Shared by the bottom menu event and the start check; posts the cart indicator from the
     * vitamins info.
     */
    private suspend fun checkProductInCart() {
        val vitaminsCount = cartRepository.loadVitaminsInfo().getOrNull()

        // A failed load or a missing totalAmount gives false; totalAmount 3 gives true and 0 gives
        // false.
        val isProductInCart = (vitaminsCount?.totalAmount?.let { it > 0 } ?: run { 0 > 0 })
        postAction(MainAction.ChangeCartIndicator(isProductInCart))
    }
}
