/*
 * Screen model for notification and interface settings. The UI sends intents to handleIntent, and
 * each intent updates ButtonUiState, emits a one-off effect, or launches a coroutine job on
 * viewModelScope. Notification toggles change state at once and persist it through launchEffect.
 * Route selection works in two steps: pendingRoute is set on selection and used up on
 * confirmation. Settings are loaded by jobs started in init and again after a push check.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InterfaceViewModel(
    val preferences: ProductFetcher,
    val featureFlags: PreferenceStore,
    val analytics: ProfileSource,
    val navigator: ProductDataSource,
    val linkProvider: ApiSettings,
) : BaseViewModel<ButtonUiState>(ButtonUiState()) {

    /**
     * Holds the route picked by RouteSelected until RouteConfirmed uses and clears it. It stays
     * null when nothing is awaiting confirmation.
     */
    var pendingRoute: BotRoute? = null

    init {
        viewModelScope.launch(block = SettingsLoadJob(this, null, 1))
        viewModelScope.launch(block = SettingsLoadJob(this, null, 0))
    }

    suspend fun readInterfaceMode(): Int {
        var mode = -1
        // On API 28 (P) and lower, the fallback is 3. On newer versions it is -1.
        val defaultMode = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) 3 else -1
        // Example: on API 28 with nothing stored, storedMode is 3, so the else branch runs and the
        // method returns -1.
        val storedMode = featureFlags.read(PreferenceKey("interface_mode"), defaultMode)
        if (storedMode != 3) {
            mode = storedMode
        } else {
            // A stored 3 is replaced by -1, which is then applied
            featureFlags.write(PreferenceKey("interface_mode"), -1)
            viewModelScope.launch(block = ApplyInterfaceModeJob(this, -1, null, 3))
        }
        return mode
    }

    fun handleIntent(intent: Intent) {
        when (intent) {
            BackClicked -> sendEffect(NavigateBack)
            is OrderStatusToggled -> {
                // Each toggle updates state first and then persists it in the background. The
                // number passed to SaveToggleAction selects which setting is saved.
                val enabled = intent.enabled
                updateState(state.value.copy(orderStatusEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 0))
            }
            is PriceDropsToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(priceDropsEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 2))
            }
            is PromotionsToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(promotionsEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 8))
            }
            is BackInStockToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(backInStockEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 7))
            }
            is BonusesToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(bonusesEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 3))
            }
            is PersonalOffersToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(personalOffersEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 1))
            }
            is RemindersToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(remindersEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 4))
            }
            is NewsToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(newsEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 6))
            }
            is SurveysToggled -> {
                val enabled = intent.enabled
                updateState(state.value.copy(surveysEnabled = enabled))
                launchEffect(SaveToggleAction(this, enabled, 5))
            }
            is InterfaceModeSelected -> {
                val mode = intent.mode
                // Only the job is launched here. State is not touched at this point.
                viewModelScope.launch(block = ApplyInterfaceModeJob(this, mode, null, 3))
            }
            // Shares its path with resetState, which also snapshots the previous state.
            DisableAllClicked -> resetState()
            EnableAllClicked -> {
                // The snapshot is taken before the update, so DualSuspendAction receives the
                // settings as they were before they were all switched on.
                val currentState = state.value
                updateState(
                    state.value.copy(
                        orderStatusEnabled = true,
                        promotionsEnabled = true,
                        priceDropsEnabled = true,
                        backInStockEnabled = true,
                        remindersEnabled = true,
                        newsEnabled = true,
                        bonusesEnabled = true,
                        personalOffersEnabled = true,
                        surveysEnabled = true,
                    ),
                )
                launchEffect(DualSuspendAction(this, currentState, 1))
            }
            InterfaceModeClicked -> sendEffect(ShowInterfaceModePicker())
            DialogDismissed -> sendEffect(DismissDialog)
            is OpenChatBot -> {
                // The when covers both Messenger values, so adding a messenger makes this fail to
                // compile until it gets a link.
                val effect: SettingsEffect = when (intent.messenger) {
                    Messenger.TELEGRAM -> OpenDeepLink("tg://resolve?domain=" + "example_shop_bot")
                    Messenger.MAX -> OpenWebLink("https://max.ru/" + "id1234567890_1_bot")
                }
                sendEffect(effect)
            }
            is RouteSelected -> {
                val route = intent.route
                pendingRoute = route
                sendEffect(ShowConfirmation(route))
            }
            RouteConfirmed -> {
                // With no pending route, nothing happens. Clearing it before the launch means a
                // second confirmation does nothing.
                val route = pendingRoute ?: return
                pendingRoute = null
                sendEffect(DismissDialog)
                viewModelScope.launch(block = ActionCoroutine(route, this, null, 7))
            }
            PushCheckRequested -> {
                // When push is unavailable, the flag is cleared and the two load jobs are skipped.
                if (!PushSupport.isAvailable()) {
                    updateState(state.value.copy(pushAvailable = false))
                    return
                }
                viewModelScope.launch(block = SettingsLoadJob(this, null, 2))
                viewModelScope.launch(block = SettingsLoadJob(this, null, 3))
            }
        }
    }

    /**
     * Turns every notification setting off in state, then passes the earlier state to
     * DualSuspendAction with tag 0, which mirrors EnableAllClicked's tag 1.
     */
    fun resetState() {
        val currentState = state.value
        updateState(
            state.value.copy(
                orderStatusEnabled = false,
                promotionsEnabled = false,
                priceDropsEnabled = false,
                backInStockEnabled = false,
                remindersEnabled = false,
                newsEnabled = false,
                bonusesEnabled = false,
                personalOffersEnabled = false,
                surveysEnabled = false,
            ),
        )
        launchEffect(DualSuspendAction(this, currentState, 0))
    }

    /**
     * Runs the given function inside an ActionCoroutine with tag 8 on viewModelScope, so it does
     * not block the caller.
     */
    fun launchEffect(function: () -> Unit) {
        viewModelScope.launch(block = ActionCoroutine(this, function, null, 8))
    }
}
