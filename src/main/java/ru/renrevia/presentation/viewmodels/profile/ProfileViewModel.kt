/*
 * Backs the profile screen: it turns screen events into navigation, dialog actions and data
 * reloads, and publishes a single ProfileViewState built from repository and use-case calls.
 * updateProfile runs on UpdateProfile or OnRefresh. It reads login status, then loads settings,
 * user details, city name and vitamin balance, derives the discount list and the wipe-banner flag,
 * and writes them all in one setState. The vitsReloadNeeded flag is shared by that load, logout,
 * refresh and the EventBus listener set up in init, and it decides whether the next balance
 * request asks for a reload. OnStart and OnStop bracket a questionnaire check held in startJob.
 */
package ru.renrevia.presentation.viewmodels.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.data.core.model.profile.ProfileDetail
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.UserDiscount
import ru.renrevia.feature.profile.domain.model.ProfileScreenAction
import ru.renrevia.domain.profile.viewtype.ProfileScreenEvent
import ru.renrevia.feature.profile.domain.model.ProfileViewState
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams
import ru.renrevia.feature.core.domain.usecase.LogOutUseCase
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in a loading state with empty texts and zero counts; only updateProfile or the Logout
 * path clear isLoading. checkActiveQuestionnaire comes from the QuestionnaireCheckerDelegate
 * instance this class delegates to.
 */
class ProfileViewModel : BaseSharedViewModel<ProfileViewState, ProfileScreenAction, ProfileScreenEvent>(
    ProfileViewState(
        isLoading = true,
        isRefreshing = false,
        isLogin = false,
        cityName = "",
        userName = "",
        userPhone = "",
        userEmail = "",
        discounts = emptyList(),
        vitsAmount = 0,
        isVitsWipeVisible = false,
        unreadMessagesCount = 0,
        callUsPhone = "",
        version = ""
    )
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Dependencies are resolved from the Inject.di container when the view model is constructed.
     */
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val cityRepository: ICityRepository = Inject.di.instance()
    private val buildConfig: IBuildConf = Inject.di.instance()
    private val settingsUseCase: UseCase<SettingsParams, Result<KtorSettingsResponse>> = Inject.di.instance()
    /**
     * The logout use case is looked up by a tag equal to LogOutUseCase's simple class name, so its
     * binding must be registered under that same tag.
     */
    private val logOutUseCase: UseCase<Unit, Unit> = Inject.di.instance(tag = LogOutUseCase::class.simpleName)

    /**
     * Passed to getVitBalanceDetails as its reload argument. It starts true so the first balance
     * load asks for a reload, is cleared after each balance load that returns, and is set true
     * again by refresh, logout and ReloadVitsDetailInfo.
     */
    private var vitsReloadNeeded = true
    /**
     * Holds the questionnaire check launched on OnStart so that a repeated OnStart or an OnStop
     * can cancel it.
     */
    private var startJob: Job? = null

    override fun onEvent(viewEvent: ProfileScreenEvent) {
        when (viewEvent) {
            ProfileScreenEvent.ChangeCityClick -> navigate(Route.SelectCity)
            ProfileScreenEvent.EditProfileClick -> navigate(Route.ProfileEdit)

            ProfileScreenEvent.OnCharityClick -> navigate(Route.Charity)

            ProfileScreenEvent.OnCommentClick -> {
                //TODO
            }

            ProfileScreenEvent.OnCompareItemsClick -> {
                //TODO
            }

            ProfileScreenEvent.OnFeedbackListClick -> navigate(Route.Feedback)

            ProfileScreenEvent.OnIdeaClick -> navigate(Route.FeedbackIdea)

            ProfileScreenEvent.OnHelpClick -> navigate(Route.FeedbackHelp(false))

            ProfileScreenEvent.OnInviteFriendClick -> navigate(Route.InviteFriends)

            ProfileScreenEvent.OnMyVitsClick -> navigate(Route.MyVitamins)

            ProfileScreenEvent.OnBoughtBeforeClick -> navigate(Route.BoughtBefore)

            ProfileScreenEvent.OnFirstOrderDiscountClick -> navigate(Route.StaticText(StaticTextEnum.FIRST_ORDER))

            ProfileScreenEvent.OnPrescriptionsClick -> {
                //TODO
            }

            ProfileScreenEvent.OnSettingsClick -> navigate(Route.Settings)

            ProfileScreenEvent.OnNotificationClick -> navigate(Route.NotificationsHistory)

            ProfileScreenEvent.OnWaitingListClick -> navigate(Route.WaitListGoods)

            ProfileScreenEvent.OnWipeVitsClick -> navigate(Route.VitaminsWipe)

            ProfileScreenEvent.LoginClick -> navigate(Route.AuthPhone)
            // UpdateProfile loads data without setting the loading flags first, so isLoading keeps
            // whatever value it had.
            ProfileScreenEvent.UpdateProfile -> updateProfile()

            // Logout is split in two: the click only shows the confirmation dialog, and the
            // separate Logout event performs it.
            ProfileScreenEvent.OnLogoutButtonClick -> sendAction(ProfileScreenAction.ShowLogoutDialog())
            ProfileScreenEvent.Logout -> {
                // Loading is shown before the coroutine starts. After logOutUseCase returns, the
                // screen switches to its logged-out state, the next balance load is forced to
                // reload, and the user is sent to city selection.
                setState(state.value.copy(isLoading = true))
                viewModelScope.launch {
                    logOutUseCase(Unit)
                    setState(state.value.copy(isLoading = false, isLogin = false))
                    vitsReloadNeeded = true
                    navigate(Route.SelectCity)
                }
            }

            ProfileScreenEvent.CloseConfirmLogoutDialog -> sendAction(ProfileScreenAction.CloseConfirmLogoutDialog)

            ProfileScreenEvent.OpenOrdersListClick -> {
                navigate(Route.OrdersList)
            }

            ProfileScreenEvent.ShowMyDiscounts -> navigate(Route.Discounts)

            ProfileScreenEvent.HowGetDiscounts -> {
                // With no discounts derived (logged out, or none above zero), the loyalty program
                // text is shown instead of the discount list.
                val route = if (state.value.discounts.isEmpty()) {
                    Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM)
                } else {
                    Route.Discounts
                }
                navigate(route)
            }

            ProfileScreenEvent.AutoDestClick -> navigate(Route.YandexMap(viewOnMap = true))

            ProfileScreenEvent.AboutHealthClick -> {
                //TODO
            }

            ProfileScreenEvent.AboutUsClick -> navigate(Route.AboutUs)

            ProfileScreenEvent.LoyaltyProgramCLick -> navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))

            // callUsPhone is the support phone from the last settings load, so it is empty until
            // updateProfile has finished once, or when settings failed.
            ProfileScreenEvent.CallUsClick -> navigate(Route.CallUs(callUsPhone = state.value.callUsPhone))

            // Refresh raises both loading flags and forces a fresh vitamin balance; updateProfile
            // clears both flags when it finishes.
            ProfileScreenEvent.OnRefresh -> {
                setState(state.value.copy(isLoading = true, isRefreshing = true))
                vitsReloadNeeded = true
                updateProfile()
            }

            ProfileScreenEvent.OnStart -> {
                // Cancelling first keeps at most one questionnaire check running when OnStart
                // arrives again without an OnStop.
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    checkActiveQuestionnaire("user-index")
                }
            }

            ProfileScreenEvent.OnStop -> startJob?.cancel()
        }
    }

    /**
     * Login status and app version are written at once, so the screen can switch mode before the
     * loads finish.
     */
    private fun updateProfile() {
        viewModelScope.launch {
            setState(
                state.value.copy(
                    isLogin = GlobalDataContext.isUserLoggedIn(),
                    version = buildConfig.version
                )
            )
            // Guest sessions yield null user and vitamin data, which the state written below
            // replaces with empty strings and zeros.
            val settingsResult = coroutineScope { async { loadSettingsInfo() } }
            val userResult = coroutineScope { async { loadUserInfo() } }
            val cityNameResult = coroutineScope { async { loadCityName() } }
            val vitsInfoResult = coroutineScope { async { loadVitsInfo() } }

            val settingsInfo = settingsResult.await()
            val userInfo = userResult.await()
            val cityName = cityNameResult.await()
            val vitsInfo = vitsInfoResult.await()?.toModel()

            // Discounts are added in a fixed order: promo code, then personal, then vitamin. A
            // personal or vitamin discount is added only when its value after toInt is above zero;
            // for example, 0 is skipped while 10 becomes PersonalDiscount(10). A missing
            // userDiscounts block gives an empty list.
            val discounts = buildList {

                userInfo?.prof?.userDiscounts?.let { userDiscounts ->
                    if (userDiscounts.personalPromoCodes?.isNotEmpty() == true) {
                        add(
                            UserDiscount.PersonalPromoCode

                        )
                    }
                    userDiscounts.personalDiscount?.toInt()?.takeIf { it > 0 }?.let { personalDiscount ->
                        add(
                            UserDiscount.PersonalDiscount(
                                discount = personalDiscount,

                                )
                        )
                    }
                    userDiscounts.vitDiscount?.toInt()?.takeIf { it > 0 }?.let { vitDiscount ->
                        add(
                            UserDiscount.VitaminDiscount(
                                discount = vitDiscount,

                                )
                        )
                    }
                }
            }

            // The wipe banner needs all three conditions: a non-empty wipeDate, a balance above
            // zero, and isShowVitsWipe set to true. For example, a wipe date with a balance of 0
            // hides it, and a guest session, where vitsInfo is null, hides it too.
            val isVitsWipeVisible = !vitsInfo?.wipeDate.isNullOrEmpty()
                    && (vitsInfo?.vitBalance
                ?: 0) > 0 && (vitsInfo?.isShowVitsWipe == true)

            // isLoading and isRefreshing are cleared together here, which ends both a first load
            // and a refresh.
            setState(
                state.value.copy(
                    isLoading = false,
                    isRefreshing = false,
                    cityName = cityName,
                    userName = userInfo?.prof?.fio.orEmpty(),
                    userPhone = userInfo?.phone.orEmpty().formatPhone(),
                    userEmail = userInfo?.prof?.email.orEmpty(),
                    discounts = discounts,
                    vitsAmount = vitsInfo?.vitBalance ?: 0,
                    isVitsWipeVisible = isVitsWipeVisible,
                    unreadMessagesCount = userInfo?.prof?.unreadMessagesCount ?: 0,
                    callUsPhone = settingsInfo?.preferences?.supportPhone.orEmpty()
                )
            )
        }
    }

    /**
     * A logged-in user with a saved selected city (non-null id) gets that city's name. Otherwise
     * the full city list is fetched and findCity picks one, and the name is empty when findCity
     * fails.
     */
    private suspend fun loadCityName(): String {
        val preferences = profileRepository.loadReferralStatus()
        return if (GlobalDataContext.isUserLoggedIn() && preferences.selectedCity?.id != null) {
            preferences.selectedCity?.name.orEmpty()
        } else {
            val res = cityRepository.getCityList()
            cityRepository.findCity(city = res).getOrNull()?.name.orEmpty()
        }
    }

    /**
     * A failed settings result is turned into null, which leaves callUsPhone empty.
     */
    private suspend fun loadSettingsInfo() = settingsUseCase(SettingsParams(true)).getOrNull()

    private suspend fun loadUserInfo(): ProfileDetail? {
        return if (!GlobalDataContext.isUserLoggedIn()) {
            null
        } else {
            profileRepository.loadUserInfo(true)
        }
    }

    /**
     * The flag is cleared only after getVitBalanceDetails returns, so if the call throws, the next
     * load still requests a reload.
     */
    private suspend fun loadVitsInfo(): VitBalanceDetailsResponse? {
        return if (!GlobalDataContext.isUserLoggedIn()) {
            null
        } else {
            profileRepository.getVitBalanceDetails(vitsReloadNeeded).also {
                vitsReloadNeeded = false
            }
        }
    }

    /**
     * Collects global events for as long as viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            EventBus.events.collect {
                when (it) {
                    is GlobalEvent.ReloadUserCity -> {
                        // The city reload runs in its own coroutine so the collector keeps
                        // receiving events while the name loads; only cityName is replaced.
                        viewModelScope.launch {
                            val cityNameWas = coroutineScope { async { loadCityName() } }
                            setState(state.value.copy(cityName = cityNameWas.await()))
                        }
                    }

                    is GlobalEvent.ReloadVitsDetailInfo -> vitsReloadNeeded = true
                    else -> Unit
                }
            }
        }
    }
}
