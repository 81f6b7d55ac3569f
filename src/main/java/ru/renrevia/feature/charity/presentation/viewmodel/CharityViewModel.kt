/*
 * Drives the charity donation screen: it loads the user's name, vitamin balance, top donors and
 * banners, keeps the entered amount within the balance, and submits donations. Four private flows
 * hold the raw inputs and feed one combine that writes the capped amount, the cleaned name and the
 * donate button state into the screen state. The loaders write the balance into state first and
 * then push it into vitBalanceFlow, so the cap is applied again with the real balance. User input
 * reaches the class only through onEvent, and one-off effects such as the thank-you dialog go out
 * through sendEvent.
 */
package ru.renrevia.feature.charity.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.charity.domain.model.CharityScreenAction
import ru.renrevia.feature.charity.domain.model.CharityScreenEvent
import ru.renrevia.feature.charity.domain.model.CharityScreenState
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.CharityTopUser
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The screen starts in the loading state, which the initial load clears once the balance, stats
 * and banners have all arrived.
 */
internal class CharityViewModel(
    private val vitaminsRepository: IVitaminsRepository,
    private val profileRepository: IProfileRepository,
    private val bannerRepository: IBannerRepository
) : BaseSharedViewModel<CharityScreenState, CharityScreenAction, CharityScreenEvent>(CharityScreenState(isLoading = true)) {

    /**
     * Raw inputs to the combine below. The UI reads the derived values from state, never these
     * flows, so every input change must go through them.
     */
    private val userNameFlow = MutableStateFlow("")
    private val hideInRatingFlow = MutableStateFlow(false)
    private val vitsAmountFlow = MutableStateFlow(0)
    private val vitBalanceFlow = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            // Recomputes enteredVits and the button state whenever the name, anonymity flag,
            // amount or balance changes. With a balance of 50, 80 becomes 50 and -5 becomes 0.
            // Before the balance loads it is 0, so any amount becomes 0 until the balance arrives.
            combine(
                userNameFlow,
                hideInRatingFlow,
                vitsAmountFlow,
                vitBalanceFlow
            ) { userName, hideInRating, vitsAmount, vitBalance ->
                val fixedVitsAmount = vitsAmount.coerceIn(0, vitBalance)

                // The button needs a positive capped amount plus either a non-empty name or the
                // anonymity flag. For example, 30 of a balance of 50 with an empty name is enabled
                // only while hideInRating is true.
                val isDonateBtnEnabled = if (fixedVitsAmount > 0) {
                    if (userName.isNotEmpty() || hideInRating) true else false
                } else {
                    false
                }

                // The name check above uses the raw text, while state stores the collapsed form,
                // which is also what gets sent with the donation.
                state.value = state.value.copy(
                    userName = userName.collapseSpaces(),
                    enteredVits = fixedVitsAmount,
                    hideInRating = hideInRating,
                    isDonateBtnEnabled = isDonateBtnEnabled
                )
            }.collect()
        }

        // The profile is read first, so the name is available before the network calls start.
        viewModelScope.launch {
            val user = profileRepository.getLocalUserPreferences()

            userNameFlow.update { user.fio ?: "" }

            // Balance, stats and banners load concurrently.
            val vitBalance = async {
                profileRepository.loadVitBalance().getOrNull()
            }

            val topUsersRequest = async {
                vitaminsRepository.getCharityStats()
            }

            val banners = async {
                bannerRepository.getPosters(
                    BannerTypeParam.Charity,
                    null
                )
            }

            // Stats are awaited first, but all three requests are already running, so the wait is
            // as long as the slowest of them.
            val topUsersResult = topUsersRequest.await()
            // A stats failure leaves the top users empty; balance and banners still apply.
            val topUsers = topUsersResult.getOrNull().orEmpty().map {
                CharityTopUser(
                    position = it.vitamins ?: 0,
                    userName = it.fio ?: ""
                )
            }

            // A failed balance load shows 0, which also caps any entered amount to 0 and keeps the
            // button disabled.
            state.value = state.value.copy(
                vitBalance = vitBalance.await() ?: 0,
                banners = banners.await(),
                topUsers = topUsers,
                isLoading = false,
                isDonateBtnLoading = false
            )
            // This runs after the state write, so the combine sees the loaded balance and caps the
            // amount again.
            vitBalanceFlow.update { state.value.vitBalance }
        }
    }

    override fun onEvent(event: CharityScreenEvent) {
        when (event) {
            CharityScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            CharityScreenEvent.DonateVits -> {
                viewModelScope.launch {
                    // On success this flag stays on until the reload below finishes; on failure it
                    // is cleared in the else branch.
                    state.value = state.value.copy(isDonateBtnLoading = true)
                    // The amount, name and flag come from state, where the combine has already
                    // capped and cleaned them.
                    val result = vitaminsRepository.putCharityVits(
                        CharityVitsRequest(
                            vitamins = state.value.enteredVits,
                            fio = state.value.userName,
                            hideInRating = state.value.hideInRating
                        )
                    )
                    // It receives the result whether or not the request succeeded.
                    showErrorBanner(result)
                    if (result.isSuccess) {
                        // The dialog shows the capped amount that was sent, read before the reset
                        // below.
                        sendEvent(CharityScreenAction.ShowThankDialog(state.value.enteredVits))
                        // The reload runs in its own coroutine, so the global reload event below
                        // is sent without waiting for it.
                        viewModelScope.launch {
                            // Resetting these re-runs the combine, which sets enteredVits to 0 and
                            // disables the button. The name is kept for the next donation.
                            vitsAmountFlow.update { 0 }
                            hideInRatingFlow.update { false }

                            val userVits = async {
                                profileRepository.loadVitBalance().getOrNull()
                            }
                            
                            val topUsersRequest = async {
                                vitaminsRepository.getCharityStats()
                            }

                            val topUsersResult = topUsersRequest.await()
                            // A stats failure keeps the shown top users; the balance still applies.
                            val topUsers = if (topUsersResult.isFailure) {
                                state.value.topUsers
                            } else topUsersResult.getOrThrow().orEmpty().map {
                                CharityTopUser(
                                    position = it.vitamins ?: 0,
                                    userName = it.fio ?: ""
                                )
                            }

                            state.value = state.value.copy(
                                vitBalance = userVits.await() ?: 0,
                                topUsers = topUsers,
                                isDonateBtnLoading = false
                            )
                            // As in the initial load, this feeds the new balance back into the
                            // cap.
                            vitBalanceFlow.update { state.value.vitBalance }
                        }

                        // Other screens subscribed to the bus are told to reload vitamin data
                        // after a successful donation.
                        EventBus.send(GlobalEvent.ReloadVitsDetailInfo)
                    } else {
                        // Only the loading flag is cleared, so the entered amount and flags remain
                        // for a retry.
                        state.value = state.value.copy(isDonateBtnLoading = false)
                    }
                }
            }
            is CharityScreenEvent.UserNameChanged -> {
                // The raw name is stored here; the combine collapses spaces before it reaches
                // state.
                userNameFlow.update { event.name }
            }
            is CharityScreenEvent.EnteredVitsAmountChanged -> {
                vitsAmountFlow.update { event.amount }
            }
            CharityScreenEvent.HideInRatingChanged -> {
                // The event carries no value, so each event inverts the current flag.
                hideInRatingFlow.update { lastValue -> !lastValue }
            }
            CharityScreenEvent.OpenLoyaltyProgram -> {
                CommonNavigator.navigate(
                    Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM),
                    false
                )
            }
            CharityScreenEvent.OpenFund -> CommonNavigator.navigate(Route.Fund, false)
            CharityScreenEvent.CloseThankBottomSheet -> {
                // The UI's own close request is sent back as an action, so the bottom sheet is
                // closed through the same channel that opened the dialog.
                sendEvent(CharityScreenAction.CloseThankBottomSheet)
            }
        }
    }
}
