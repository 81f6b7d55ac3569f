/*
 * Holds the profile screen state and fills it from several repositories through coroutines in
 * `viewModelScope`. When created, it loads the city name in one coroutine and the request flag,
 * offer and wait list together in another. `refresh` reloads all four together. `onAction` turns
 * screen actions into navigation, effects, analytics start and stop, reloads and an optimistic
 * removal from the wait list. The mutable `isFirstLoad` and `isExpanded` flags are shared across
 * these coroutines.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Several methods cast these dependencies to their Impl classes, so any other implementation
 * throws ClassCastException at that use. The state starts as a default ProfileViewState.
 */
class StoreViewModel(
    val backendRepository : ProfileSource,
    val userRepository       : CityRepository,
    val profileSettings           : ProfileSettings,
    val offerGate       : ExpiringSettingsGate,
    val clearSessionUseCase   : ClearSessionUseCase,
    val analyticsRouter : AnalyticsRouter,
    val requestFlagRepository : RequestFlagRepository
) : BaseViewModel<ProfileViewState>(ProfileViewState()) {

    var isExpanded = false
    /**
     * `loadWaitList` passes this to getConfig and then clears it. RETRY sets it back to true.
     */
    var isFirstLoad  = true

    init {
        // The city name is written on its own, so it can land before or after the other loads.
        // Each setState copies the latest state, which keeps fields set by the other coroutine.
        viewModelScope.launch {
            val cityName = loadCityName()
            setState(state.value.copy(cityName = cityName))
        }
        viewModelScope.launch {
            val showRequestFlag = async { loadShowRequestFlag() }
            val offer           = async { loadOffer() }
            val waitList        = async { loadWaitList() }

            // `isLoading` turns false only after all three loads have finished.
            setState(
                state.value.copy(
                    isLoading       = false,
                    showRequestFlag = showRequestFlag.await(),
                    offer           = offer.await(),
                    waitList        = waitList.await()
                )
            )
        }
    }

    suspend fun loadCityName(): String {
        // The profile is fetched on every call, even when its city goes unused.
        val profile = (backendRepository as ProfileSourceImpl).api.getProfile()
        // A signed-in user with a city in the profile keeps that city's name
        if (BooleanHashing.check()) {
            val city = profile.city
            if (city?.id != null) {
                return city.name ?: ""
            }
        }
        // Falls back to the selected city. A failed fetch or a missing name gives an empty string.
        val cityId = (userRepository as CityRepositoryImpl).selectedCityId()
        return userRepository.fetch(id = cityId)
            .getOrNull()
            ?.name
            ?: ""
    }

    suspend fun loadShowRequestFlag(): Boolean? {
        // Returns null without calling the repository when the check fails. A failed result also
        // gives null.
        if (!BooleanHashing.check()) return null
        return (requestFlagRepository as RequestFlagRepositoryImpl)
            .getShowRequestFlag(forceUpdate = false)
            .getOrNull()
    }

    suspend fun loadOffer() =
        offerGate.get(OfferQuery(2, true)).getOrNull()

    suspend fun loadWaitList(): WaitListGoods? {
        if (!BooleanHashing.check()) return null
        // The flag is read before the suspending call and cleared after it. So two loads that
        // start before the first one returns both pass true.
        val firstLoad = isFirstLoad
        val waitList = (backendRepository as ProfileSourceImpl).getConfig(firstLoad)
        isFirstLoad = false
        return waitList
    }

    fun refresh() {
        // `isRefreshing` is set right away and cleared only after all four loads have finished.
        setState(state.value.copy(isRefreshing = true))
        viewModelScope.launch {
            val cityName        = async { loadCityName() }
            val showRequestFlag = async { loadShowRequestFlag() }
            val offer           = async { loadOffer() }
            val waitList        = async { loadWaitList() }

            setState(
                state.value.copy(
                    isRefreshing    = false,
                    cityName        = cityName.await(),
                    showRequestFlag = showRequestFlag.await(),
                    offer           = offer.await(),
                    waitList        = waitList.await()
                )
            )
        }
    }

    fun onAction(action: ProfileEditAction) {
        when (action) {
            OrdersClicked           -> Navigator.navigate(OrdersScreen, false)
            AddressesClicked        -> Navigator.navigate(AddressesScreen, false)
            LoyaltyProgramClicked   -> Navigator.navigate(PromoScreen(PromoType.LOYALTY_PROGRAM), false)
            // Header, avatar and version clicks do nothing.
            HeaderClicked           -> Unit
            NotificationsClicked    -> Navigator.navigate(NotificationsScreen(true), false)
            LoginClicked            -> Navigator.navigate(LoginScreen(false), false)
            PaymentMethodsClicked   -> Navigator.navigate(PaymentMethodsScreen, false)
            AboutClicked            -> Navigator.navigate(AboutScreen, false)
            LanguageClicked         -> Navigator.navigate(LanguageScreen, false)
            FirstOrderPromoClicked  -> Navigator.navigate(PromoScreen(PromoType.FIRST_ORDER), false)
            EditProfileClicked      -> Navigator.navigate(EditProfileScreen(state.value.profile), false)
            FavoritesClicked        -> Navigator.navigate(FavoritesScreen, false)
            PromoCodesClicked       -> Navigator.navigate(PromoCodesScreen, false)
            SupportClicked          -> Navigator.navigate(SupportScreen, false)
            FaqClicked              -> Navigator.navigate(FaqScreen, false)
            FeedbackClicked         -> Navigator.navigate(FeedbackScreen, false)
            BonusHistoryClicked     -> Navigator.navigate(BonusHistoryScreen, false)
            AvatarClicked           -> Unit
            GiftCardsClicked        -> Navigator.navigate(GiftCardsScreen, false)
            SettingsClicked         -> Navigator.navigate(SettingsScreen, false)
            ReferralClicked         -> Navigator.navigate(ReferralScreen, false)
            PrivacyPolicyClicked    -> Navigator.navigate(PrivacyPolicyScreen, false)
            TermsClicked            -> Navigator.navigate(TermsScreen, false)
            VersionClicked          -> Unit
            LogoutClicked           -> sendEffect(ShowLogoutDialog())
            ExpandClicked           -> {
                // The new value is computed now but stored only when the coroutine runs, and then
                // the wait list is reloaded.
                val expanded = !isExpanded
                viewModelScope.launch {
                    isExpanded = expanded
                    val waitList = loadWaitList()
                    setState(state.value.copy(isLoading = false, waitList = waitList))
                }
            }
            Refresh                 -> refresh()
            ShareClicked            -> sendEffect(ShareApp)
            BonusCardsClicked       -> Navigator.navigate(BonusCardsScreen, false)
            BonusClicked            -> {
                // With no bonus cards, this opens the loyalty program promo instead of the card
                // list.
                val screen: Screen =
                    if (state.value.bonusCards.isEmpty()) PromoScreen(PromoType.LOYALTY_PROGRAM) else BonusCardsScreen
                Navigator.navigate(screen, false)
            }
            ProfileLifecycleAction.RESUMED -> {
                val scope = viewModelScope
                (analyticsRouter as AnalyticsRouterImpl).start("user-index", scope)
            }
            ProfileLifecycleAction.PAUSED  -> (analyticsRouter as AnalyticsRouterImpl).stop()
            ProfileLifecycleAction.RETRY   -> {
                // Shows loading and resets `isFirstLoad`, so the reload passes true to getConfig,
                // and forces the list expanded.
                setState(state.value.copy(isLoading = true))
                isFirstLoad = true
                viewModelScope.launch {
                    isExpanded = true
                    val waitList = loadWaitList()
                    setState(state.value.copy(isLoading = false, waitList = waitList))
                }
            }
            is RemoveItemClicked    -> {
                val product = action.product
                val id = product.id
                // Products with a null or empty id are ignored.
                if (!id.isNullOrEmpty()) {
                    val items = state.value.items
                    val itemCount = state.value.itemCount
                    val current = state.value
                    // Removal is optimistic: every item with this id leaves the list, and the
                    // count drops by one but not below zero, so 0 stays 0. The old list and count
                    // are kept for rollback.
                    val remaining = items.filter { it.id != product.id }
                    setState(
                        current.copy(
                            items     = remaining,
                            itemCount = (itemCount - 1).coerceAtLeast(0)
                        )
                    )
                    viewModelScope.launch {
                        // Puts the previous list back when the removal fails
                        runCatching { (backendRepository as ProfileSourceImpl).removeFromWaitList(product) }
                            .onFailure { setState(state.value.copy(items = items, itemCount = itemCount)) }
                    }
                }
            }
            is ItemClicked          -> {
                val product = action.product
                val id = product.id
                if (!id.isNullOrEmpty()) {
                    val items = state.value.items
                    (requestFlagRepository as RequestFlagRepositoryImpl).saveItems(items)
                    Navigator.navigate(ProductScreen(product.id, toString()), false)
                }
            }
        }
    }

}
