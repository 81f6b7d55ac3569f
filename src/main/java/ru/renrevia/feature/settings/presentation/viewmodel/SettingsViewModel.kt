/*
 * Backs the settings screen by keeping notification toggles, the interface night mode and bot
 * subscription flags in one view state, and turning screen events into state changes, repository
 * calls and one-off actions. onEvent is the entry point for screen events, while confirmations
 * from global dialogs arrive through EventBus, collected in init. Toggle changes are optimistic:
 * the state changes first, then updateSubscriptions sends the whole set and undoes the change only
 * if the request fails. Unsubscribing a bot takes two steps: a click records pendingUnsubscribeBot
 * and asks for a dialog, and a later confirmation consumes it. The interface mode is stored in the
 * data store under one integer key, and each change is also sent to the screen as an action.
 */
package ru.renrevia.feature.settings.presentation.viewmodel

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.profile.domain.usecase.LoadUserPreferencesUseCase
import ru.renrevia.feature.settings.domain.model.BotType
import ru.renrevia.feature.settings.domain.model.SettingsScreenAction
import ru.renrevia.feature.settings.domain.model.SettingsScreenEvent
import ru.renrevia.feature.settings.domain.model.SettingsScreenViewState
import ru.renrevia.feature.settings.domain.repository.ISubscriptionsRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a default SettingsScreenViewState; init fills in the login flag and interface mode,
 * and ScreenStarted loads subscriptions and bot flags.
 */
class SettingsViewModel(
    private val subscriptionsRepository: ISubscriptionsRepository,
    private val appDataStore: IAppDataStore,
    private val profileRepository: IProfileRepository,
    private val loadUserPreferencesUseCase: LoadUserPreferencesUseCase
) :
    BaseSharedViewModel<SettingsScreenViewState, SettingsScreenAction, SettingsScreenEvent>(SettingsScreenViewState()) {

    /**
     * Holds the bot from the last UnsubscribeBotClick until ConfirmUnsubscribeBot consumes it;
     * null means no confirmation is pending.
     */
    private var pendingUnsubscribeBot: BotType? = null

    /**
     * Reads the latest state on each call, so a copy made after a suspension keeps fields that
     * another coroutine wrote in the meantime.
     */
    private fun getCurrentState() = state.value

    init {
        // Runs once per ViewModel and sets only the login flag and interface mode; subscription
        // data waits for ScreenStarted.
        viewModelScope.launch {
            val interfaceMode = getInterfaceMode()
            state.value =
                getCurrentState().copy(
                    isUserLoggedIn = GlobalDataContext.isUserLoggedIn,
                    interfaceColorMod = interfaceMode
                )
        }
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so confirmations from dialogs shown
            // outside this screen still reach it; other global events are ignored.
            EventBus.events.collect { event ->
                when (event) {
                    // The bot confirmation from EventBus carries its own bot type and neither
                    // reads nor clears pendingUnsubscribeBot.
                    GlobalEvent.TurnOffNotificationsConfirmed -> disableAllNotifications()
                    is GlobalEvent.UnsubscribeBotConfirmed -> unsubscribeBot(event.botType)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The default depends on API level: 28 and below fall back to MODE_NIGHT_AUTO_BATTERY, newer
     * versions to MODE_NIGHT_FOLLOW_SYSTEM.
     */
    private suspend fun getInterfaceMode(): Int {
        val apiLevel = Build.VERSION.SDK_INT
        val key = intPreferencesKey("interface_mode")
        val savedData = if (apiLevel <= 28) {
            appDataStore.getValue(key, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        } else {
            appDataStore.getValue(key, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // Any auto-battery value is migrated, whether it was stored or came from the default. For
        // example, on API 28 with nothing stored, the default auto-battery is saved as
        // follow-system, and the screen is told to apply it.
        if (savedData == AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {
            appDataStore.saveValue(key, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            // Along with updating state, this emits the action that applies the mode; the explicit
            // save just above is repeated inside this call.
            changeInterfaceMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else {
            return savedData
        }
    }

    /**
     * Runs in its own coroutine, so the caller returns before the value is saved. The action is
     * sent only after the save and the state update.
     */
    private fun changeInterfaceMode(mode: Int) {
        val key = intPreferencesKey("interface_mode")
        viewModelScope.launch {
            appDataStore.saveValue(key, mode)
            state.value = getCurrentState().copy(interfaceColorMod = mode)
            sendEvent(SettingsScreenAction.ChangeInterfaceMode(mode))
        }
    }

    override fun onEvent(event: SettingsScreenEvent) {
        when (event) {
            SettingsScreenEvent.CloseDialog -> {
                sendEvent(SettingsScreenAction.CloseDialog)
            }

            is SettingsScreenEvent.OrderReviewChange -> {
                // Each per-toggle branch below works the same way: the requested value is shown at
                // once, then the full set is sent. On failure the field becomes the opposite of
                // the request; for example, turning order review on and failing leaves it off.
                val isOn = event.orderReviewEnabled
                state.value = getCurrentState().copy(
                    orderReviewNotification = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        orderReviewNotification = !isOn
                    )
                }
            }

            is SettingsScreenEvent.PromotionEmailChange -> {
                val isOn = event.promotionEmailEnabled
                state.value = getCurrentState().copy(
                    promotionEmail = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        promotionEmail = !isOn
                    )
                }
            }

            is SettingsScreenEvent.PromotionPhoneChange -> {
                val isOn = event.promotionPhoneEnabled
                state.value = getCurrentState().copy(
                    promotionPhone = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        promotionPhone = !isOn
                    )
                }
            }

            is SettingsScreenEvent.PromotionSmsChange -> {
                val isOn = event.promotionSmsEnabled
                state.value = getCurrentState().copy(
                    promotionSms = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        promotionSms = !isOn
                    )
                }
            }

            is SettingsScreenEvent.ReviewRequestEmailChange -> {
                val isOn = event.reviewRequestEmailEnabled
                state.value = getCurrentState().copy(
                    reviewRequestEmail = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        reviewRequestEmail = !isOn
                    )
                }
            }

            is SettingsScreenEvent.SatisfactionEmailChange -> {
                val isOn = event.satisfactionEmailEnabled
                state.value = getCurrentState().copy(
                    satisfactionEmail = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        satisfactionEmail = !isOn
                    )
                }
            }

            is SettingsScreenEvent.SatisfactionPhoneChange -> {
                val isOn = event.satisfactionPhoneEnabled
                state.value = getCurrentState().copy(
                    satisfactionPhone = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        satisfactionPhone = !isOn
                    )
                }
            }

            is SettingsScreenEvent.ServiceMessagesEmailChange -> {
                val isOn = event.serviceMessagesEmailEnabled
                state.value = getCurrentState().copy(
                    serviceMessagesEmail = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        serviceMessagesEmail = !isOn
                    )
                }
            }

            is SettingsScreenEvent.VitsWipeMessagesEmailChange -> {
                // This toggle is stored as vitsWipeMessageEmail but is sent to the repository as
                // wipeVits.
                val isOn = event.vitsWipeMessagesEmailEnabled
                state.value = getCurrentState().copy(
                    vitsWipeMessageEmail = isOn
                )
                updateSubscriptions {
                    state.value = getCurrentState().copy(
                        vitsWipeMessageEmail = !isOn
                    )
                }
            }

            is SettingsScreenEvent.ChangeInterfaceMode -> {
                // Uses the same path as the migration in getInterfaceMode, so the value is saved,
                // put into state and sent as an action.
                changeInterfaceMode(event.mode)
            }

            SettingsScreenEvent.OnBackClick -> {
                sendEvent(SettingsScreenAction.OnBackClick)
            }

            SettingsScreenEvent.TurnOffAllNotification -> {
                // No dialog on this path; the dialog route reaches the same method through the
                // EventBus confirmation.
                disableAllNotifications()
            }

            SettingsScreenEvent.TurnOnAllNotification -> {
                // The snapshot is taken before all nine flags are switched on. If the update
                // fails, the whole state goes back to this snapshot, not only the toggles.
                val previousState = getCurrentState()
                state.value =
                    getCurrentState().copy(
                        promotionSms = true,
                        promotionEmail = true,
                        promotionPhone = true,
                        reviewRequestEmail = true,
                        serviceMessagesEmail = true,
                        vitsWipeMessageEmail = true,
                        satisfactionPhone = true,
                        satisfactionEmail = true,
                        orderReviewNotification = true
                    )
                updateSubscriptions {
                    state.value = previousState
                }
            }

            SettingsScreenEvent.ShowTurnOffNotificationDialog -> {
                sendEvent(SettingsScreenAction.ShowTurnOffNotificationDialog())
            }

            SettingsScreenEvent.ScreenStarted -> {
                // Guests skip both network loads and only drop the loading flag.
                if (!GlobalDataContext.isUserLoggedIn) {
                    // Гостю достаточно показывать стандартный UI без признака загрузки.
                    state.value = getCurrentState().copy(isLoading = false)
                } else {
                    // The two loads below run in parallel and write separate fields, each copying
                    // the current state right before it writes.
                    viewModelScope.launch {
                        val subscriptionsResult = subscriptionsRepository.getSubscriptions()
                        if (subscriptionsResult.isSuccess) {
                            subscriptionsResult.getOrThrow().apply {
                                // Null fields from the repository show as off, so a partial
                                // response still gives every toggle a value.
                                state.value = getCurrentState().copy(
                                    isLoading = false,
                                    isUserLoggedIn = true,
                                    promotionEmail = promotionEmail ?: false,
                                    promotionSms = promotionSms ?: false,
                                    promotionPhone = promotionPhone ?: false,
                                    reviewRequestEmail = reviewRequestEmail ?: false,
                                    serviceMessagesEmail = serviceMessagesEmail ?: false,
                                    vitsWipeMessageEmail = wipeVits ?: false,
                                    satisfactionPhone = satisfactionPhone ?: false,
                                    satisfactionEmail = satisfactionEmail ?: false,
                                    orderReviewNotification = orderReviewNotification ?: false
                                )
                            }
                        }
                        // Both branches clear isLoading, so after this request the screen never
                        // stays in the loading state.
                        if (subscriptionsResult.isFailure) {
                            // При ошибке загрузки подписок оставляем последние известные значения тумблеров
                            // и отключаем признак логина.
                            state.value =
                                getCurrentState().copy(isLoading = false, isUserLoggedIn = false)
                        }
                    }
                    viewModelScope.launch {
                        // On failure both bot flags keep their current values; null chat values
                        // count as not subscribed.
                        val preferencesResult = loadUserPreferencesUseCase.loadAndStore()
                        if (preferencesResult.isSuccess) {
                            preferencesResult.getOrThrow().apply {
                                state.value =
                                    getCurrentState().copy(
                                        isTelegramBotSigned = telegramChat ?: false,
                                        isMaxBotSigned = maxChat ?: false
                                    )
                            }
                        }
                    }
                }
            }

            SettingsScreenEvent.ConfirmUnsubscribeBot -> {
                // Without a pending bot, the confirmation does nothing; for example, a second
                // confirm after the first has cleared the field.
                val botType = pendingUnsubscribeBot ?: return
                pendingUnsubscribeBot = null
                // The dialog closes before the request starts; the outcome is handled inside
                // unsubscribeBot.
                sendEvent(SettingsScreenAction.CloseDialog)
                unsubscribeBot(botType)
            }

            is SettingsScreenEvent.OpenBotClick -> {
                when (event.botType) {
                    BotType.Telegram -> {
                        // Each bot gets its own action with a ready-made address, and the screen
                        // decides how to open it.
                        sendEvent(SettingsScreenAction.OpenTelegram("tg://resolve?domain=" + "sample_store_assistant"))
                    }

                    BotType.Max -> {
                        sendEvent(SettingsScreenAction.OpenMax("https://max.ru/" + "sample_store_assistant"))
                    }
                }
            }

            is SettingsScreenEvent.UnsubscribeBotClick -> {
                // Only records the choice and asks for confirmation; nothing is removed until a
                // confirm event arrives.
                pendingUnsubscribeBot = event.botType
                sendEvent(SettingsScreenAction.ShowUnsubscribeBotDialog(event.botType))
            }
        }
    }

    /**
     * Shared by TurnOffAllNotification and the EventBus confirmation. It mirrors
     * TurnOnAllNotification with every flag set to false, and on failure restores the whole-state
     * snapshot.
     */
    private fun disableAllNotifications() {
        val previousState = getCurrentState()
        state.value =
            getCurrentState().copy(
                promotionSms = false,
                promotionEmail = false,
                promotionPhone = false,
                reviewRequestEmail = false,
                serviceMessagesEmail = false,
                vitsWipeMessageEmail = false,
                satisfactionPhone = false,
                satisfactionEmail = false,
                orderReviewNotification = false
            )
        updateSubscriptions {
            state.value = previousState
        }
    }

    /**
     * Picks the repository call for the bot and passes each result to showErrorBanner. Only a
     * success clears the matching signed flag, so a failed request leaves the bot shown as
     * subscribed.
     */
    private fun unsubscribeBot(botType: BotType) {
        viewModelScope.launch {
            val result = when (botType) {
                BotType.Telegram -> profileRepository.deleteTelegramChat()
                BotType.Max -> profileRepository.deleteMaxChat()
            }
            showErrorBanner(result)
            if (result.isSuccess) {
                state.value = when (botType) {
                    BotType.Telegram -> getCurrentState().copy(isTelegramBotSigned = false)
                    BotType.Max -> getCurrentState().copy(isMaxBotSigned = false)
                }
            }
        }
    }

    /**
     * Sends all nine flags in one call, not just the one that changed, and reads them from state
     * when the coroutine starts, after the caller's optimistic update.
     */
    private fun updateSubscriptions(onComplete: () -> Unit) {
        viewModelScope.launch {
            val subscriptionsResult = subscriptionsRepository.updateSubscriptions(
                promotionEmail = state.value.promotionEmail,
                promotionSms = state.value.promotionSms,
                promotionPhone = state.value.promotionPhone,
                reviewRequestEmail = state.value.reviewRequestEmail,
                serviceMessagesEmail = state.value.serviceMessagesEmail,
                satisfactionEmail = state.value.satisfactionEmail,
                satisfactionPhone = state.value.satisfactionPhone,
                wipeVits = state.value.vitsWipeMessageEmail,
                orderReviewNotification = state.value.orderReviewNotification
            )
            // Success needs no callback, because the optimistic state already matches what was
            // sent.
            if (subscriptionsResult.isFailure) {
                // При ошибке восстанавливаем состояние тумблеров в памяти.
                onComplete()
            }
        }
    }
}
