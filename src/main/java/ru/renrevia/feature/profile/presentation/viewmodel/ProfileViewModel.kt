/*
 * Drives the profile screen: it turns screen events into navigation, dialog actions or state
 * changes, and builds one ProfileViewState from several repositories. A full load starts the
 * settings, user info, city, vitamin balance and review-item requests at the same time, waits for
 * all of them, then writes one combined state copy. Two flags coordinate reloads. profileLoaded
 * decides whether UpdateProfile shows the loading indicator, and vitsStale decides whether the
 * next balance request forces a refresh. Global bus events and the login-state flow reset these
 * flags or trigger partial reloads of the city name or the review items, and each partial reload
 * replaces only its own fields.
 */
package ru.renrevia.feature.profile.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.data.userreviews.model.KtorItemsForReviewPage
import ru.renrevia.data.userreviews.model.toItemsForReviewItem
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.data.model.KtorSettingsResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.toModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.LogOutUseCase
import ru.renrevia.feature.editprofile.domain.model.UserDiscount
import ru.renrevia.feature.profile.domain.model.ProfileScreenAction
import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.domain.model.ProfileViewState
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase
import ru.renrevia.feature.settings.domain.usecase.SettingsParams
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.formatPhoneMask
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has isLoading set, every text empty, every count zero and every list empty, so
 * the screen shows the indicator until the first updateProfile finishes.
 */
internal class ProfileViewModel(
    private val profileRepository: IProfileRepository,
    private val cityRepository: ICityRepository,
    private val buildConf: IBuildConf,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,
    private val userReviewsRepository: IUserReviewsRepository
) : BaseSharedViewModel<ProfileViewState, ProfileScreenAction, ProfileScreenEvent>(
    initialState = ProfileViewState(
        isLoading = true,
        isRefreshing = false,
        isLogin = false,
        cityName = "",
        userName = "",
        userPhone = "",
        userEmail = "",
        discounts = emptyList(),
        vitsAmount = 0,
        isVitsWipe = false,
        unreadMessagesCount = 0,
        callUsPhone = "",
        appVersion = "",
        itemsForReview = emptyList(),
        itemsForReviewTotalCount = 0
    )
) {
    /**
     * Set only at the end of a completed updateProfile and cleared on each emission of
     * isUserLoggedInFlow. UpdateProfile passes its negation as isFirstLoad, so only the first load
     * after start, or after a login-state change, shows the full loading indicator.
     */
    private var profileLoaded = false
    /**
     * Starts true so the first balance request forces a refresh. loadVitsInfo clears it after a
     * request returns, and the bus event, logout and pull-to-refresh set it again.
     */
    private var vitsStale = true

    init {
        // Подписываемся на глобальные события для реагирования на изменения города и данных пользователя
        viewModelScope.launch {
            // Each branch that needs network work starts its own child coroutine, so a slow reload
            // does not hold up collection of later events.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ReloadUserCity -> {
                        viewModelScope.launch {
                            reloadCityInfo()
                        }
                    }
                    // При изменении данных витаминов помечаем кэш устаревшим, чтобы при следующем открытии получить актуальные данные
                    is GlobalEvent.ReloadVitsDetailInfo -> {
                        vitsStale = true
                    }
                    GlobalEvent.LogoutConfirmed -> {
                        logout()
                    }
                    is GlobalEvent.ItemsForReviewUpdated -> {
                        // The bus is shared, so this instance reloads only for an update tagged
                        // with its own toString, which is the key it passed when opening the
                        // review screen.
                        if (event.openingSourceKey == this@ProfileViewModel.toString()) {
                            viewModelScope.launch {
                                reloadItemsForReview()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        // При каждом изменении состояния авторизации сбрасываем флаг загрузки профиля
        viewModelScope.launch {
            // The emitted value is ignored: any emission, login or logout alike, makes the next
            // UpdateProfile count as a first load.
            GlobalDataContext.isUserLoggedInFlow.collect {
                profileLoaded = false
            }
        }
    }

    // Загружает название текущего города: для авторизованного пользователя из сохранённых данных, а при их отсутствии — запрашивает с сервера
    private suspend fun loadCityName(): String {
        val localResponse = profileRepository.getLocalUserPreferences()
        // The saved city is used only when the user is logged in and the saved selection has an
        // id. If that saved name is null, the result is an empty string and no server lookup is
        // made.
        return if (GlobalDataContext.isUserLoggedIn && localResponse.selectedCity?.id != null) {
            localResponse.selectedCity?.name ?: ""
        } else {
            // Otherwise the name comes from the current city id. A failed getCity result gives an
            // empty name instead of an error.
            val userCityId = cityRepository.getCurrentUserCityId()
            cityRepository.getCity(userCityId).getOrNull()?.name ?: ""
        }
    }

    // Загружает элементы для отзывов; возвращает null если пользователь не авторизован
    private suspend fun loadItemsForReview(): KtorItemsForReviewPage? {
        return if (!GlobalDataContext.isUserLoggedIn) {
            null
        } else {
            // Calls setReviewRepresentative with false and keeps the page only on success. A
            // failed result becomes null, which callers turn into an empty list with a zero total.
            userReviewsRepository.setReviewRepresentative(false)
                .getOrNull()
        }
    }

    // Загружает настройки приложения; принудительно обновляет кэш
    private suspend fun loadSettingsInfo(): KtorSettingsResponse? {
        // forceRefresh is always true here, so every profile load requests settings again. A
        // failure leaves callUsPhone empty.
        val params = SettingsParams(forceRefresh = true)
        return getSettingsUseCase.invoke(params).getOrNull()
    }

    // Загружает информацию о витаминах; возвращает null если пользователь не авторизован
    private suspend fun loadVitsInfo(): VitBalanceDetailsResponse? {
        return if (!GlobalDataContext.isUserLoggedIn) {
            null
        } else {
            // forceRefresh=true нужен, когда кэш помечен устаревшим (после действия с витаминами)
            val forceRefresh = vitsStale
            // The flag is cleared after the call returns, whether or not the call was forced, so
            // later loads reuse the cached balance until something marks it stale again. If the
            // call throws, also does not run and the flag stays set.
            profileRepository.getVitBalanceDetails(forceRefresh).also {
                vitsStale = false
            }
        }
    }

    /**
     * The loading indicator is set before the coroutine starts, so the screen reacts while logOut
     * is still running.
     */
    fun logout() {
        state.value = state.value.copy(isLoading = true)
        viewModelScope.launch {
            logOutUseCase.logOut()
            state.value = state.value.copy(isLoading = false, isLogin = false)
            // Marking the balance stale makes the next user's first load force a fresh balance
            // request.
            vitsStale = true
            CommonNavigator.navigate(route = Route.SelectCity)
        }
    }

    /**
     * Most branches only navigate. The lifecycle events start or stop the questionnaire check, and
     * the update, refresh and review branches change state.
     */
    fun handleEvent(event: ProfileScreenEvent) {
        when (event) {
            ProfileScreenEvent.LoginClick -> {
                // В центр авторизации
                CommonNavigator.navigate(route = Route.AuthPhone)
            }

            ProfileScreenEvent.ChangeCityClick -> {
                // В экран выбора города
                CommonNavigator.navigate(route = Route.SelectCity)
            }

            ProfileScreenEvent.LoyaltyProgramCLick -> {
                // В программу лояльности
                CommonNavigator.navigate(route = Route.StaticText(type = StaticTextEnum.LOYALTY_PROGRAM))
            }

            ProfileScreenEvent.AboutHealthClick -> {

            }

            ProfileScreenEvent.AutoDestClick -> {
                // В раздел автонаправления
                CommonNavigator.navigate(route = Route.YandexMap(true))
            }

            ProfileScreenEvent.OnHelpClick -> {
                CommonNavigator.navigate(route = Route.FeedbackHelp())
            }

            ProfileScreenEvent.OnSettingsClick -> {
                CommonNavigator.navigate(route = Route.Settings)
            }

            ProfileScreenEvent.AboutUsClick -> {
                CommonNavigator.navigate(route = Route.AboutUs)
            }

            ProfileScreenEvent.OnIdeaClick -> {
                CommonNavigator.navigate(route = Route.FeedbackIdea)
            }

            ProfileScreenEvent.OnFirstOrderDiscountClick -> {
                CommonNavigator.navigate(route = Route.StaticText(type = StaticTextEnum.FIRST_ORDER))
            }

            ProfileScreenEvent.CallUsClick -> {
                // Passes the phone held in state, which stays empty until a settings load has
                // succeeded.
                CommonNavigator.navigate(route = Route.CallUs(state.value.callUsPhone))
            }

            ProfileScreenEvent.OnNotificationClick -> {
                CommonNavigator.navigate(route = Route.NotificationsHistory)
            }

            ProfileScreenEvent.EditProfileClick -> {
                CommonNavigator.navigate(route = Route.ProfileEdit)
            }

            ProfileScreenEvent.OnWipeVitsClick -> {
                CommonNavigator.navigate(route = Route.VitaminsWipe)
            }

            ProfileScreenEvent.OpenOrdersListClick -> {
                CommonNavigator.navigate(route = Route.OrdersList)
            }

            ProfileScreenEvent.OnMyVitsClick -> {
                CommonNavigator.navigate(route = Route.MyVitamins)
            }

            ProfileScreenEvent.OnBoughtBeforeClick -> {
                CommonNavigator.navigate(route = Route.BoughtBefore)
            }

            ProfileScreenEvent.OnCompareItemsClick -> {

            }

            ProfileScreenEvent.OnFeedbackListClick -> {
                CommonNavigator.navigate(route = Route.Feedback)
            }

            // Ждущий список
            ProfileScreenEvent.OnWaitingListClick -> {
                CommonNavigator.navigate(route = Route.WaitListGoods)
            }

            // Благотворительность
            ProfileScreenEvent.OnCharityClick -> {
                CommonNavigator.navigate(route = Route.Charity)
            }

            ProfileScreenEvent.OnInviteFriendClick -> {
                CommonNavigator.navigate(route = Route.InviteFriends)
            }

            // Экран вывода отзывов
            ProfileScreenEvent.OnCommentClick -> {
                CommonNavigator.navigate(
                    route = Route.UserReviews
                )
            }

            ProfileScreenEvent.OnPrescriptionsClick -> {

            }

            // Нажатие на кнопку выхода
            ProfileScreenEvent.OnLogoutButtonClick -> {
                // The click only asks for confirmation. The actual logout runs on the Logout event
                // or on the LogoutConfirmed bus event.
                sendEvent(ProfileScreenAction.ShowLogoutDialog())
            }

            ProfileScreenEvent.UpdateProfile -> {
                viewModelScope.launch {
                    // The spinner is used only when no load has completed since start or since the
                    // last login-state change. Later calls refresh silently over the data already
                    // shown.
                    updateProfile(isFirstLoad = !profileLoaded)
                }
            }

            ProfileScreenEvent.Logout -> {
                logout()
            }

            ProfileScreenEvent.CloseConfirmLogoutDialog -> {
                sendEvent(ProfileScreenAction.CloseConfirmLogoutDialog)
            }

            ProfileScreenEvent.ShowMyDiscounts -> {
                CommonNavigator.navigate(route = Route.Discounts)
            }

            ProfileScreenEvent.HowGetDiscounts -> {
                // With no discounts, for example no promo codes and both percentages at zero, the
                // user is sent to the loyalty program text instead of an empty discounts list.
                val route = if (state.value.discounts.isEmpty()) {
                    Route.StaticText(type = StaticTextEnum.LOYALTY_PROGRAM)
                } else {
                    Route.Discounts
                }
                CommonNavigator.navigate(route = route)
            }

            ProfileScreenEvent.OnStart -> {
                // The check runs in viewModelScope, so it is tied to this ViewModel's lifetime.
                // OnStop calls stop on the same service, which pairs the two calls with the
                // screen's start and stop.
                questionnaireCheckService.checkQuestionnaire(
                    "user-index", viewModelScope
                )
            }

            ProfileScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }

            ProfileScreenEvent.OnRefresh -> {
                // Refresh shows the pull indicator, forces a fresh balance and always passes
                // isFirstLoad as true, so isLoading is also set for this load.
                state.value = state.value.copy(
                    isRefreshing = true
                )
                vitsStale = true
                viewModelScope.launch {
                    updateProfile(isFirstLoad = true)
                }
            }

            is ProfileScreenEvent.ItemForReviewClick -> {
                // Items with a null or empty id are ignored. The current list is handed to the
                // repository before navigating, and this instance's toString is passed as
                // openingSourceKey so that the later ItemsForReviewUpdated event is handled only
                // by this instance.
                event.item.id?.let { id ->
                    if (id.isNotEmpty()) {
                        val items = state.value.itemsForReview
                        userReviewsRepository.saveReviews(items)
                        CommonNavigator.navigate(
                            route = Route.ProductReviewBeggar(
                                itemId = id,
                                openingSourceKey = this@ProfileViewModel.toString()
                            )
                        )
                    }
                }
            }

            is ProfileScreenEvent.IgnoreReviewClick -> {
                event.item.id?.let { id ->
                    if (id.isNotEmpty()) {
                        // Optimistic: убираем карточку из UI сразу.
                        val current = state.value
                        // The list and count are captured before the card is removed, so a failure
                        // can put the card back at its old position.
                        val prevList = current.itemsForReview
                        val prevTotal = current.itemsForReviewTotalCount
                        // The card is removed by id and the total is lowered by one, but never
                        // below zero. For example, a total of 5 becomes 4, while a total of 0
                        // stays 0.
                        state.value = current.copy(
                            itemsForReview = prevList.filterNot { it.id == id },
                            itemsForReviewTotalCount = (prevTotal - 1).coerceAtLeast(0)
                        )
                        // Если сервер отверг — откатим локально.
                        viewModelScope.launch {
                            // The result of getReviewById is the only signal used here, and
                            // isFailure alone decides whether the card is rolled back.
                            val result = userReviewsRepository.getReviewById(id)
                            showErrorBanner(result)
                            // On failure the removed card is put back and the total raised by one.
                            // The banner call comes first, for every result.
                            if (result.isFailure) {
                                val latest = state.value
                                // The card is restored only if no later update has already brought
                                // it back, which avoids a duplicate when the list was reloaded
                                // meanwhile. Its old index is clamped to the current size. For
                                // example, an old index of 4 with 2 items left puts the card at
                                // the end.
                                if (latest.itemsForReview.none { it.id == id }) {
                                    val restored = latest.itemsForReview.toMutableList()
                                    val index = prevList.indexOfFirst { it.id == id }
                                    restored.addAll(index.coerceIn(0, restored.size), prevList.filter { it.id == id })
                                    state.value = latest.copy(
                                        itemsForReview = restored,
                                        itemsForReviewTotalCount = latest.itemsForReviewTotalCount + 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Загружает данные профиля параллельно; isFirstLoad включает индикатор загрузки
    private suspend fun updateProfile(isFirstLoad: Boolean) {
        // isLogin and appVersion are written before any request starts, so they are shown while
        // the requests are still running.
        val isAuthorized = GlobalDataContext.isUserLoggedIn
        state.value = state.value.copy(
            isLoading = isFirstLoad,
            isLogin = isAuthorized,
            appVersion = buildConf.versionName
        )
        // Все запросы стартуют параллельно и ждутся до обновления UI
        coroutineScope {
            // If any of these requests throws, coroutineScope cancels the others and rethrows. In
            // that case neither the final state copy nor profileLoaded is set.
            val settingsDeferred = async { loadSettingsInfo() }
            // User info is loaded with true only when the user is logged in. A null result leaves
            // name, email, phone and unread count at their empty or zero defaults.
            val profileDeferred  = async { if (GlobalDataContext.isUserLoggedIn) profileRepository.loadUserInfo(true) else null }
            val addressDeferred  = async { loadCityName() }
            val vitsDeferred     = async { loadVitsInfo() }
            val reviewDeferred   = async { loadItemsForReview() }

            val loadSettingsInfo = settingsDeferred.await()
            val loadUserInfo     = profileDeferred.await()
            val cityName         = addressDeferred.await()
            val vitsInfo         = vitsDeferred.await()
            val vitsDomain       = vitsInfo?.toModel()
            val itemsForReview: KtorItemsForReviewPage? = reviewDeferred.await()

            // Discounts are listed in a fixed order. Promo codes come first when their list is
            // non-empty, then the personal and vitamin discounts, each only when its value after
            // toInt is above zero. For example, a personal discount that converts to 0 is left
            // out.
            val discounts = loadUserInfo?.prof?.userDiscounts
            val discountsList = buildList {
                if (!discounts?.personalPromoCodes.isNullOrEmpty()) {
                    add(UserDiscount.PersonalPromoCode)
                }
                discounts?.personalDiscount?.toInt()?.takeIf { it > 0 }?.let {
                    add(UserDiscount.PersonalDiscount(it))
                }
                discounts?.vitDiscount?.toInt()?.takeIf { it > 0 }?.let {
                    add(UserDiscount.VitaminDiscount(it))
                }
            }
            // The wipe notice needs all three conditions: a non-empty wipe date, a positive
            // balance and the show flag. A missing balance response gives false.
            val isVitsWipe = vitsDomain?.let {
                !it.wipeDate.isNullOrEmpty() && it.vitBalance > 0 && it.isShowVitsWipe
            } ?: false

            // Маппинг товаров для отзыва в доменную модель
            val reviewDataDomain = itemsForReview?.data?.map { item ->
                item.toItemsForReviewItem()
            } ?: emptyList()

            // Every loaded field is written in one copy, so the screen never mixes old and new
            // results from this load. The total falls back to the number of mapped items when the
            // page has no totalCount. For example, 3 items with a null total gives 3.
            state.value = state.value.copy(
                isLoading = false,
                isRefreshing = false,
                cityName = cityName,
                userName = loadUserInfo?.prof?.fio ?: "",
                userEmail = loadUserInfo?.prof?.email ?: "",
                userPhone = loadUserInfo?.phone.orEmpty().formatPhoneMask(),
                unreadMessagesCount = loadUserInfo?.prof?.unreadMessagesCount ?: 0,
                vitsAmount = vitsDomain?.vitBalance ?: 0,
                isVitsWipe = isVitsWipe,
                discounts = discountsList,
                callUsPhone = loadSettingsInfo?.preferences?.supportPhone ?: "",
                itemsForReview = reviewDataDomain,
                itemsForReviewTotalCount = (itemsForReview?.totalCount?.toInt()
                    ?: reviewDataDomain.size)
            )
        }

        // Reached only when the whole scope has completed without throwing.
        profileLoaded = true
    }

    // Обновляет только название города; вызывается по событию ReloadUserCity
    private suspend fun reloadCityInfo() {
        val cityName = loadCityName()
        // Only cityName is replaced. The copy is based on the state read after the load.
        state.value = state.value.copy(cityName = cityName)
    }

    /**
     * Перезагружает список товаров для отзыва и их общее количество;
     * вызывается по событию ItemsForReviewUpdated.
     */
    private suspend fun reloadItemsForReview() {
        // A failed load, or a load while logged out, clears the list and sets the total to zero,
        // because both values fall back to an empty list.
        val itemsForReview = loadItemsForReview()
        val reviewDataDomain = itemsForReview?.data?.map { item ->
            item.toItemsForReviewItem()
        } ?: emptyList()
        state.value = state.value.copy(
            itemsForReview = reviewDataDomain,
            itemsForReviewTotalCount = (itemsForReview?.totalCount?.toInt()
                ?: reviewDataDomain.size)
        )
    }
}
