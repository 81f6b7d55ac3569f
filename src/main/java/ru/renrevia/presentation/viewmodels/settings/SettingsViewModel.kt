/*
 * Backs a settings screen by loading the user's notification subscription flags and a stored
 * interface mode into one view state, then reacting to screen events. Loading starts from the
 * constructor. Logged-out users get only the interface mode, while logged-in users also get the
 * nine subscription flags from the repository. Each toggle event updates the state first, then
 * sends the whole set of flags to the repository and undoes the change if that call fails.
 * Interface mode changes are written to the data store, copied into the state and forwarded to the
 * screen as an action, and navigation and dialog events are forwarded as actions unchanged.
 */
package ru.renrevia.presentation.viewmodels.settings

import android.os.Build
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.settings.domain.repository.ISubscriptionsRepository
import ru.renrevia.domain.settings.models.SettingsScreenAction
import ru.renrevia.domain.settings.models.SettingsScreenEvent
import ru.renrevia.domain.settings.models.SettingsScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a default SettingsScreenViewState. Every later change goes through updateState with
 * a copy of state.value, and one-off actions for the screen go through sendEvent.
 */
class SettingsViewModel :
    BaseSharedViewModel<SettingsScreenViewState, SettingsScreenAction, SettingsScreenEvent>(
        SettingsScreenViewState()
    ) {
    /**
     * Both dependencies are resolved from the DI container while the object is constructed, so
     * their bindings must exist before this view model is created.
     */
    private val subscriptionsRepository: ISubscriptionsRepository = Inject.directDI().instance()
    private val appDataStore: IAppDataStore = Inject.directDI().instance()


    /**
     * Declared after the two dependency fields because property initializers and init blocks run
     * in source order, and initialLoad uses both fields.
     */
    init {
        initialLoad()
    }

    private fun initialLoad() {
        viewModelScope.launch {
            // Both reads happen inside the coroutine because getInterfaceMode suspends on the data
            // store. The mode is read before the login branch so that it is applied on both the
            // logged-out branch and the successful branch.
            val isLoggedIn = GlobalDataContext.isUserLoggedIn()
            val interfaceMode: Int = getInterfaceMode()
            if (!isLoggedIn) {
                updateState(state.value.copy(isLoading = false, isUserLoggedIn = isLoggedIn, interfaceColorMod = interfaceMode))
            } else {
                // Only logged-in users reach the repository.
                val result = subscriptionsRepository.getSubscriptions()
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just before. Each
                    // nullable flag falls back to false, so a subscription the result leaves null
                    // appears switched off.
                    val subs = result.getOrThrow()
                    updateState(
                        state.value.copy(
                            isLoading = false,
                            isUserLoggedIn = isLoggedIn,
                            promotionEmail = subs.promotionEmail ?: false,
                            promotionSms = subs.promotionSms ?: false,
                            promotionPhone = subs.promotionPhone ?: false,
                            reviewRequestEmail = subs.reviewRequestEmail ?: false,
                            serviceMessagesEmail = subs.serviceMessagesEmail ?: false,
                            vitsWipeMessageEmail = subs.wipeVits ?: false,
                            satisfactionEmail = subs.satisfactionEmail ?: false,
                            satisfactionPhone = subs.satisfactionPhone ?: false,
                            orderReviewNotification = subs.orderReviewNotification ?: false,
                            interfaceColorMod = interfaceMode
                        )
                    )
                }
                // A failed load shows the screen as it would for a logged-out user. The
                // subscription flags and the interface mode keep whatever values the state already
                // held.
                if (result.isFailure) {
                    updateState(
                        state.value.copy(
                            isLoading = false,
                            isUserLoggedIn = false
                        )
                    )
                }
            }

        }
    }

    /**
     * Sends the current values of all nine flags, not just the changed one, so callers must update
     * the state before calling. The function parameter is the rollback and runs only when the
     * result is a failure; on success the state stays as the caller set it.
     */
    private fun updateSubscriptions(function: () -> Unit) {
        viewModelScope.launch {
            // The arguments are positional, and the two satisfaction flags come before
            // vitsWipeMessageEmail here. This order must match the repository's parameter order
            // rather than the order of the fields in the state.
            val result = subscriptionsRepository.updateSubscriptions(
                state.value.promotionEmail,
                state.value.promotionSms,
                state.value.promotionPhone,
                state.value.reviewRequestEmail,
                state.value.serviceMessagesEmail,
                state.value.satisfactionEmail,
                state.value.satisfactionPhone,
                state.value.vitsWipeMessageEmail,
                state.value.orderReviewNotification
            )
            if (result.isFailure) {
                function()
            }

        }
    }

    /**
     * Returns the stored mode, except that 3 is always turned into -1. With nothing stored, the
     * default is 3 on API level 28 (P) and below, and -1 above that. Example: on API 28 with no
     * stored value, the default 3 is read, -1 is saved and returned, and changeInterfaceMode(-1)
     * also updates the state and notifies the screen. The non-null assertion throws if the store
     * returns null.
     */
    private suspend fun getInterfaceMode(): Int {
        val mode = appDataStore.getValue(
            intPreferencesKey("interface_mode"),
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) 3 else -1
        )!!
        // A stored mode of 3 is replaced by -1, saved and applied
        if (mode == 3) {
            // Saving first means later reads return -1 directly and skip this branch.
            // changeInterfaceMode then runs as a separate coroutine that saves the same value
            // again, sets the state and sends the action.
            appDataStore.saveValue(intPreferencesKey("interface_mode"), -1)
            changeInterfaceMode(-1)
            return -1
        }
        return mode
    }

    /**
     * Maps each screen event to a state change, a repository update or a forwarded action.
     */
    override fun onEvent(viewEvent: SettingsScreenEvent) {
        when (viewEvent) {
            SettingsScreenEvent.OnBackClick -> {
                sendEvent(SettingsScreenAction.OnBackClick)
            }

            is SettingsScreenEvent.PromotionEmailChange -> {
                // This is an optimistic update: the switch moves at once, and the rollback sets
                // the opposite of the requested value. Example: PromotionEmailChange(true) sets
                // the flag to true, and a failed request sets it back to false. The same pattern
                // repeats for each single-flag event below.
                updateState(state.value.copy(promotionEmail = viewEvent.value))
                updateSubscriptions(fun() {
                    updateState(state.value.copy(promotionEmail = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.PromotionPhoneChange -> {
                updateState(state.value.copy(promotionPhone = viewEvent.value))
                updateSubscriptions(fun() {
                    updateState(state.value.copy(promotionPhone = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.PromotionSmsChange -> {
                updateState(state.value.copy(promotionSms = viewEvent.value))
                updateSubscriptions(fun() {
                    updateState(state.value.copy(promotionSms = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.ReviewRequestEmailChange -> {
                updateState(state.value.copy(reviewRequestEmail = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(reviewRequestEmail = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.SatisfactionEmailChange -> {
                updateState(state.value.copy(satisfactionEmail = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(satisfactionEmail = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.SatisfactionPhoneChange -> {
                updateState(state.value.copy(satisfactionPhone = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(satisfactionPhone = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.ServiceMessagesEmailChange -> {
                updateState(state.value.copy(serviceMessagesEmail = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(serviceMessagesEmail = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.VitsWipeMessagesEmailChange -> {
                updateState(state.value.copy(vitsWipeMessageEmail = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(vitsWipeMessageEmail = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.OrderReviewChange -> {
                updateState(state.value.copy(orderReviewNotification = viewEvent.value))
                updateSubscriptions(fun () {
                    updateState(state.value.copy(orderReviewNotification = !viewEvent.value))
                })
            }

            is SettingsScreenEvent.ChangeInterfaceMode -> {
                // The mode from the event is not checked, so any Int is saved and applied.
                val mode = viewEvent.value
                changeInterfaceMode(mode)
            }

            SettingsScreenEvent.TurnOffAllNotification -> {
                // The snapshot is taken before the flags are cleared. A failed request therefore
                // restores each flag to its own earlier value instead of inverting them all.
                val previousState = state.value
                updateState(
                    state.value.copy(
                        promotionEmail = false,
                        promotionSms = false,
                        promotionPhone = false,
                        reviewRequestEmail = false,
                        serviceMessagesEmail = false,
                        vitsWipeMessageEmail = false,
                        satisfactionEmail = false,
                        satisfactionPhone = false,
                        orderReviewNotification = false
                    )
                )
                updateSubscriptions(fun() {
                    updateState(
                        state.value.copy(
                            promotionEmail = previousState.promotionEmail,
                            promotionSms = previousState.promotionSms,
                            promotionPhone = previousState.promotionPhone,
                            reviewRequestEmail = previousState.reviewRequestEmail,
                            serviceMessagesEmail = previousState.serviceMessagesEmail,
                            vitsWipeMessageEmail = previousState.vitsWipeMessageEmail,
                            satisfactionEmail = previousState.satisfactionEmail,
                            satisfactionPhone = previousState.satisfactionPhone,
                            orderReviewNotification = previousState.orderReviewNotification
                        )
                    )
                })
            }


            SettingsScreenEvent.TurnOnAllNotification -> {
                // Uses the same snapshot-and-restore pattern as turning everything off, with all
                // nine flags set to true.
                val previousState = state.value
                updateState(
                    state.value.copy(
                        promotionEmail = true,
                        promotionSms = true,
                        promotionPhone = true,
                        reviewRequestEmail = true,
                        serviceMessagesEmail = true,
                        vitsWipeMessageEmail = true,
                        satisfactionEmail = true,
                        satisfactionPhone = true,
                        orderReviewNotification = true
                    )
                )
                updateSubscriptions(fun() {
                    updateState(
                        state.value.copy(
                            promotionEmail = previousState.promotionEmail,
                            promotionSms = previousState.promotionSms,
                            promotionPhone = previousState.promotionPhone,
                            reviewRequestEmail = previousState.reviewRequestEmail,
                            serviceMessagesEmail = previousState.serviceMessagesEmail,
                            vitsWipeMessageEmail = previousState.vitsWipeMessageEmail,
                            satisfactionEmail = previousState.satisfactionEmail,
                            satisfactionPhone = previousState.satisfactionPhone,
                            orderReviewNotification = previousState.orderReviewNotification
                        )
                    )
                })
            }

            // Dialog events change no state; the screen handles them through the forwarded action.
            SettingsScreenEvent.ShowTurnOffNotificationDialog -> {
                sendEvent(SettingsScreenAction.ShowTurnOffNotificationDialog)
            }

            SettingsScreenEvent.CloseDialog -> {
                sendEvent(SettingsScreenAction.CloseDialog)
            }
        }
    }

    /**
     * Persists the mode first, then updates the state and tells the screen to apply it. It is
     * called both from ChangeInterfaceMode events and from getInterfaceMode when a stored 3 is
     * replaced.
     */
    private fun changeInterfaceMode(mode: Int) {
        viewModelScope.launch {
            appDataStore.saveValue(intPreferencesKey("interface_mode"), mode)
            updateState(
                state.value.copy(
                    interfaceColorMod = mode
                )
            )
            sendEvent(
                SettingsScreenAction.ChangeInterfaceMode(mode)
            )
        }
    }
}
