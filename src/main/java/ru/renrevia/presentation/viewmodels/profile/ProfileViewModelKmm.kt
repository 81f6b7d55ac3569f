/*
 * Builds the profile screen as a list of ProfileVT rows and turns user taps into navigation,
 * analytics events and sign-out. It picks one of two layouts, for a logged-in or a logged-out
 * user. Each loader (city, support phone, user info, vit balance) runs in its own launched
 * coroutine, copies the current profileItem with its new fields, and hands the result to
 * updateProfileScreenState. That method stores the item, checks login status again and rebuilds
 * the whole list, so results can arrive in any order and each one triggers a redraw. screenState
 * hides the initial empty list, and one-off UI actions such as hiding the toolbar or confirming
 * exit go out through the screenEvent shared flow.
 */
package ru.renrevia.presentation.viewmodels.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.city.converter.toModel
import ru.renrevia.data.core.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.VitBalanceDetailsModel
import ru.renrevia.domain.core.models.toModel as toVitBalanceModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.profile.ConfirmExitModel
import ru.renrevia.domain.profile.Discount
import ru.renrevia.domain.profile.profilemodels.AuthHeaderModel
import ru.renrevia.domain.profile.profilemodels.ProfileItem
import ru.renrevia.domain.profile.viewtype.BackgroundType
import ru.renrevia.domain.profile.viewtype.ProfileEvent
import ru.renrevia.domain.profile.viewtype.ProfileScreenEvent
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Abstract base for the profile view model. All collaborators are taken from Inject.di while the
 * instance is being constructed.
 */
abstract class ProfileViewModelKmm : BaseViewModel() {

    /**
     * Resolved eagerly in property initializers, so every binding must already be registered in
     * Inject.di before a subclass is instantiated, or construction fails.
     */
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val stringResourceManager: MRString = Inject.di.instance()
    private val imageResourceManager: MRImage = Inject.di.instance()
    private val cityRepository: ICityRepository = Inject.di.instance()
    private val buildConfig: IBuildConf = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()

    /**
     * Starts as an empty list. That value only means nothing has been built yet, because both
     * builders always return a non-empty list.
     */
    private val _screenState = MutableStateFlow<List<ProfileVT>>(listOf())
    /**
     * The filter keeps the initial empty value from reaching collectors. The UI receives nothing
     * until the first updateProfileScreenState call, and after that every rebuild passes through.
     */
    val screenState: Flow<List<ProfileVT>> = _screenState.asStateFlow().filter { it.isNotEmpty() }
    /**
     * True only until the first loadVitsInfo call. getAndUpdate hands that call true and leaves
     * false behind, so every later call passes false to the balance service.
     */
    private val needUpdateVitsInfo: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Created with no replay and no extra buffer. emit suspends until current subscribers take the
     * event, and an event emitted while nobody collects is simply lost.
     */
    private val _screenEvent = MutableSharedFlow<ProfileScreenEvent>()
    val screenEvent: SharedFlow<ProfileScreenEvent> = _screenEvent.asSharedFlow()

    /**
     * A getter, not a stored value: each read asks the service again, so every rebuild uses the
     * login status current at that moment.
     */
    private val isUserLogin get() = LordeniaServices.propertyDelegates.isUserLoggedIn()

    /**
     * Stays null until a settings load succeeds. While it is null, the hotline row evaluates to
     * null and listOfNotNull drops it from both layouts.
     */
    private var hotlinePhone: String? = null
    /**
     * Holds the merged data that the builders read. Loaders never change it in place; they pass a
     * copy to updateProfileScreenState, which replaces it.
     */
    internal var profileItem: ProfileItem = ProfileItem()

    /**
     * Central dispatcher for screen events. Many row click lambdas call back into it rather than
     * navigating directly. UpdateProfile starts the full load, and AboutHealth is accepted but
     * does nothing.
     */
    fun obtainEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.UpdateProfile -> updateProfileScreen()
            ProfileEvent.UpdateCity -> loadCityById()
            ProfileEvent.Login -> openLoginScreen()
            ProfileEvent.ChangeCity -> openChangeCityScreen()
            ProfileEvent.LoyaltyProgramme -> openLoyaltyProgrammeScreen()
            ProfileEvent.AboutHealth -> {}
            ProfileEvent.Support -> openSupportScreen()
            ProfileEvent.Settings -> CommonNavigator.navigate(Route.Settings)
            ProfileEvent.AboutUs -> openAboutUsScreen()
            ProfileEvent.NotificationClick -> openNotification()
        }
    }

    /**
     * Logs the notification click before navigating to the notifications history.
     */
    private fun openNotification() {
        Analytics.reportEvent(EVENT_TYPE.PROFILE_PUSH_STORY_CLICK)
        CommonNavigator.navigate(Route.NotificationsHistory)
    }

    /**
     * Rows for a logged-in user, in the order they are listed here. The only entry that can be
     * null is the hotline row. The discounts row is always present, even when its list is empty.
     * The exit row does not call logOut itself: it sends an Exit screen event carrying a reference
     * to logOut inside ConfirmExitModel, so sign-out starts only when that callback is invoked.
     * The auto-dests row opens the map with withBackstack = true.
     */
    private fun createAuthState(): List<ProfileVT> {
        return listOfNotNull(
            ProfileVT.AuthHeader(
                authHeaderModel = AuthHeaderModel(
                    userName = profileItem.userName,
                    phone = profileItem.phone,
                    email = profileItem.email
                ),
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_EDIT_CLICK)
                    CommonNavigator.navigate(Route.ProfileEdit)
                }
            ),
            ProfileVT.CityMenuItem(
                cityLabel = profileItem.city,
                onClick = { obtainEvent(ProfileEvent.ChangeCity) }
            ),
            createDiscountsVT(),
            ProfileVT.VitsItem(
                vitBalance = profileItem.vitsBalans,
                wasWipeVits = profileItem.isWipeVits,
                onClick = { obtainEvent(ProfileEvent.LoyaltyProgramme) },
                onWipeVitsClick = {
                    CommonNavigator.navigate(Route.VitaminsWipe)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getOrdersLabel(),
                icon = imageResourceManager.getOrdersIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_ORDERS_STORY_CLICK)
                    CommonNavigator.navigate(Route.OrdersList)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getMyVitsLabel(),
                icon = imageResourceManager.getLoyaltyIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_VITAMINS_STORY_CLICK)
                    CommonNavigator.navigate(Route.MyVitamins)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = Strings.get("userBoughtBeforeTitle"),
                icon = imageResourceManager.getBoughtBeforeIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    CommonNavigator.navigate(Route.BoughtBefore)
                }
            ),
            ProfileVT.MenuWithCountItem(
                label = stringResourceManager.getFeedbackLabel(),
                icon = imageResourceManager.getFeedbackNewIcon(),
                count = profileItem.unreadMessageCount,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_FEEDBACK_CLICK)
                    obtainEvent(ProfileEvent.Support)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getWaitingListLabel(),
                icon = imageResourceManager.getWaitingListIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    CommonNavigator.navigate(Route.WaitListGoods)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getCharityLabel(),
                icon = imageResourceManager.getCharityIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    CommonNavigator.navigate(Route.Charity)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getInviteFriendsLabel(),
                icon = imageResourceManager.getInviteFriendsIcon(),
                backgroundType = BackgroundType.WhiteBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_INVITE_FRIEND_CLICK)
                    CommonNavigator.navigate(Route.InviteFriends)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getAutoDestLabel(),
                icon = imageResourceManager.getAutoDestsIcon(),
                backgroundType = BackgroundType.DownWhiteBackground10Round,
                onClick = {
                    openAutoDestsScreen(true)
                }
            ),
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getSettingsLabel(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_INTERFACECOLOR_CLICK)
                    obtainEvent(ProfileEvent.Settings)
                }
            ),
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getAboutUs(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = { obtainEvent(ProfileEvent.AboutUs) }
            ),
            hotlinePhone?.let { phone ->
                ProfileVT.CallUsItem(
                    phone = phone,
                    title = stringResourceManager.getHotLineText(),
                    backgroundType = BackgroundType.SecondaryBackground,
                    onClick = {
                        Analytics.reportEvent(EVENT_TYPE.CALLUS_ALERT_SHOW)
                        CommonNavigator.navigate(Route.CallUs(phone))
                    }
                )
            },
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getExit(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = { sendScreenEvent(ProfileScreenEvent.Exit(ConfirmExitModel(::logOut))) }
            ),
            ProfileVT.VersionMenuItem(
                label = stringResourceManager.buildVersion(buildConfig.versionName)
            )
        )
    }

    /**
     * Rows for a logged-out user. The header's click logs an analytics event and then goes to
     * login. Compared with the logged-in layout, it has no discounts, balance, orders or exit
     * rows. The loyalty row uses the same LoyaltyProgramme event, and the auto-dests row passes
     * withBackstack = false. The version row is an OtherMenuItem with no click handler.
     */
    private fun createUnAuthState(): List<ProfileVT> {
        return listOfNotNull(
            ProfileVT.UnAuthHeader(onClick = {
                Analytics.reportEvent(EVENT_TYPE.PROFILE_AUTH_CLICK)
                obtainEvent(ProfileEvent.Login)
            }),
            ProfileVT.CityMenuItem(
                cityLabel = profileItem.city,
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = { obtainEvent(ProfileEvent.ChangeCity) }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getLoyaltyProgram(),
                icon = imageResourceManager.getLoyaltyIcon(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    obtainEvent(ProfileEvent.LoyaltyProgramme)
                }
            ),
            ProfileVT.BaseMenuItem(
                label = stringResourceManager.getAutoDestLabel(),
                icon = imageResourceManager.getAutoDestsIcon(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    openAutoDestsScreen(false)
                }
            ),
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getSupportLabel(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_FEEDBACK_CLICK)
                    obtainEvent(ProfileEvent.Support)
                }
            ),
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getSettingsLabel(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    Analytics.reportEvent(EVENT_TYPE.PROFILE_INTERFACECOLOR_CLICK)
                    obtainEvent(ProfileEvent.Settings)
                }
            ),
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.getAboutUs(),
                backgroundType = BackgroundType.SecondaryBackground,
                onClick = {
                    obtainEvent(ProfileEvent.AboutUs)
                }
            ),
            hotlinePhone?.let { phone ->
                ProfileVT.CallUsItem(
                    phone = phone,
                    title = stringResourceManager.getHotLineText(),
                    backgroundType = BackgroundType.SecondaryBackground,
                    onClick = {
                        Analytics.reportEvent(EVENT_TYPE.CALLUS_ALERT_SHOW)
                        CommonNavigator.navigate(Route.CallUs(phone))
                    }
                )
            },
            ProfileVT.OtherMenuItem(
                label = stringResourceManager.buildVersion(buildConfig.versionName),
                backgroundType = BackgroundType.SecondaryBackground,
            )
        )
    }

    /**
     * Builds the discounts row from up to two entries. Each entry is added only when its value
     * exists and its toInt result is greater than zero. For example, a personal value of 5 with a
     * vit value of 0 yields one personal entry. With no userDiscounts at all, the row carries an
     * empty list.
     */
    private fun createDiscountsVT(): ProfileVT {
        val discountList = mutableListOf<Discount>().apply {
            // The personal entry is added first, so when both discounts apply it appears before
            // the vitamins entry.
            profileItem.userDiscounts?.personalDiscount?.toInt()?.takeIf { it > 0 }?.let { percent ->
                add(
                    Discount(
                        icon = imageResourceManager.getPersonalDiscountIcon(),
                        text = stringResourceManager.personalDiscountText(percent)
                    )
                )
            }
            profileItem.userDiscounts?.vitDiscount?.toInt()?.takeIf { it > 0 }?.let { percent ->
                add(
                    Discount(
                        icon = imageResourceManager.getVitaminsDiscountIcon(),
                        text = stringResourceManager.vitaminsDiscountText(percent)
                    )
                )
            }
        }

        return ProfileVT.DiscountsItem(
            discounts = discountList
        )
    }

    /**
     * Assigns the field before building, because both builders read profileItem rather than the
     * parameter. The HideToolBar event carries the same login flag that picks the layout. Callers
     * pass a copy of the current item with their new fields merged in, or the item unchanged when
     * only other state such as hotlinePhone changed.
     */
    internal fun updateProfileScreenState(profileItem: ProfileItem) {
        this.profileItem = profileItem
        sendScreenEvent(ProfileScreenEvent.HideToolBar(isUserLogin))

        val screenState = if (isUserLogin) {
            createAuthState()
        } else {
            createUnAuthState()
        }
        // The lambda ignores the old value and replaces the whole list with the freshly built one.
        _screenState.update { screenState }
    }

    /**
     * City and support phone are loaded for every user, while user info and the vit balance are
     * loaded only when logged in. Each loader rebuilds the screen when it finishes, so the list
     * can render several times as results arrive in whatever order they complete.
     */
    private fun updateProfileScreen() {
        Analytics.reportEvent(EVENT_TYPE.PROFILE_SHOW)
        loadCityById()
        loadSupportPhone()

        if (isUserLogin) {
            //  Для авторизованного пользователя
            loadUserInfo()
            loadVitsInfo()
        }
    }

    /**
     * The rebuild runs whether or not loading succeeds. On failure hotlinePhone keeps its previous
     * value, so a phone from an earlier successful load stays on screen. Double-quote characters
     * are stripped from the stored phone before it is shown.
     */
    private fun loadSupportPhone() {
        launchDefault {
            profileRepository.loadSettings()
                .onSuccess {
                    hotlinePhone = it.preferences?.supportPhone?.replace("\"", "")
                }
            updateProfileScreenState(profileItem)
        }
    }

    /**
     * Sets the shared loading flag before launching and clears it as soon as the repository result
     * is converted. The rebuild then merges only the name, contact, unread count and discount
     * fields, leaving city and balance as they are.
     */
    private fun loadUserInfo() {
        loadingState.update { true }
        launchDefault {
            val userInfo = profileRepository.loadUserInfo(true).toDomain(stringResourceManager)
            loadingState.update { false }
            updateProfileScreenState(
                profileItem.copy(
                    userName = userInfo.name,
                    phone = userInfo.phone,
                    email = userInfo.email,
                    unreadMessageCount = userInfo.unreadMessagesCount,
                    userDiscounts = userInfo.userDiscounts
                )
            )
        }
    }

    /**
     * For a logged-in user whose saved preferences contain a selected city id, the name comes from
     * those preferences, falling back to the choose-city label when the name is null. Otherwise
     * the city is looked up by cityRepository.cityId. A failed lookup, a null city or an empty
     * name all fall back to the choose-city label.
     */
    private fun loadCityById() {
        launchDefault {
            val userPreferences = profileRepository.getLocalUserPreferences()
            val cityName = if (isUserLogin && userPreferences.selectedCity?.id != null) {
                val chosenCityName = userPreferences.selectedCity?.name
                    ?: stringResourceManager.getChooseCityLabel()

                chosenCityName
            } else {
                val chosenCity = cityRepository
                    .getCity(cityRepository.cityId).getOrNull()
                    ?.toModel(stringResourceManager)
                val chosenCityName = chosenCity?.name?.takeIf { it.isNotEmpty() }
                    ?: stringResourceManager.getChooseCityLabel()

                chosenCityName
            }
            updateProfileScreenState(
                profileItem = profileItem.copy(
                    city = cityName
                )
            )
        }
    }

    /**
     * Collects the balance flow inside the launched coroutine, so the screen is rebuilt on every
     * non-null emission for as long as the flow keeps emitting. Null emissions are skipped and
     * leave the balance as it was.
     */
    private fun loadVitsInfo() {
        launchDefault {
            val needUpdate = needUpdateVitsInfo.getAndUpdate { false }
            LordeniaServices.userService.getFlowVitBalanceDetails(needUpdate)
                .collect { detailsResponse ->
                    if (detailsResponse != null) {
                        val detailsModel = detailsResponse.toVitBalanceModel()
                        val isWipeVits = isVitsWipe(detailsModel)
                        updateProfileScreenState(
                            profileItem = profileItem.copy(
                                vitsBalans = detailsModel.vitBalance,
                                isWipeVits = isWipeVits
                            )
                        )
                    }
                }
        }
    }

    /**
     * All three conditions must hold. For example, a non-empty wipeDate, a balance of 120 and
     * isShowVitsWipe = true gives true, while the same data with a balance of 0 gives false.
     */
    internal fun isVitsWipe(detailsResponse: VitBalanceDetailsModel): Boolean {
        return detailsResponse.wipeDate.isNotEmpty() &&
                detailsResponse.vitBalance > 0 &&
                detailsResponse.isShowVitsWipe
    }

    private fun openLoginScreen() {
        CommonNavigator.navigate(Route.Auth)
    }

    private fun openChangeCityScreen() {
        CommonNavigator.navigate(Route.SelectCity())
    }

    private fun openLoyaltyProgrammeScreen() {
        Analytics.reportEvent(EVENT_TYPE.PROFILE_LOYALTY_PROGRAM_CLICK)
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
    }

    /**
     * The logged-in layout passes true and the logged-out layout passes false. The flag goes
     * straight into the route.
     */
    private fun openAutoDestsScreen(withBackstack: Boolean) {
        CommonNavigator.navigate(Route.YandexMap(withBackstack))
    }

    private fun openSupportScreen() {
        CommonNavigator.navigate(Route.Feedback)
    }

    /**
     * Emitting inside launchViewModelScope keeps the caller from suspending. This matters because
     * emit on this flow waits for subscribers, and callers include plain click lambdas and
     * updateProfileScreenState.
     */
    private fun sendScreenEvent(event: ProfileScreenEvent) {
        launchViewModelScope {
            _screenEvent.emit(event)
        }
    }

    private fun openAboutUsScreen() {
        Analytics.reportEvent(EVENT_TYPE.PROFILE_ABOUTUS_CLICK)
        CommonNavigator.navigate(Route.AboutUs)
    }

    /**
     * Runs the steps in order: repository logout, bottom-menu refresh, screen rebuild, stopping
     * the gender/birthday service, clearing the loading flag, and finally navigating to city
     * selection. The rebuild happens after the repository logout, so it reads the login status as
     * it stands at that point and picks the layout from it. Any exception thrown by an earlier
     * step keeps the later steps from running.
     */
    internal fun logOut() {
        Analytics.reportEvent(EVENT_TYPE.PROFILE_LOGOUT_CLICK)
        loadingState.update { true }
        launchDefault {
            profileRepository.logOut()
            EventBus.sendEvent(GlobalEvent.UpdateBottomMenu)
            updateProfileScreenState(profileItem)
            genderBirthdayBeggarService.stopService()
            loadingState.update { false }
            CommonNavigator.navigate(Route.SelectCity())
        }
    }
}
