/*
 * Drives a charity donation screen: it loads the user's vits balance, top donors, banners and
 * profile name, then turns the entered name, anonymity toggle and amount into a validated form
 * state. Three MutableStateFlows hold the raw inputs, and a combined collector started in init
 * caps the amount to the balance and decides whether donating is allowed, writing the result into
 * the shared screen state. onEvent feeds UI events into those flows or submits the donation, after
 * which loadVitsAndStats reloads the balance and resets the form.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.data.core.model.vitamins.CharityVitsRequest
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.toCharityTopUser
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.vitamins.charity.CharityScreenAction
import ru.renrevia.domain.vitamins.charity.CharityScreenEvent
import ru.renrevia.domain.vitamins.charity.CharityScreenState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.normalizeText
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class CharityViewModel : BaseSharedViewModel<CharityScreenState, CharityScreenAction, CharityScreenEvent>(CharityScreenState()) {

    private val vitaminsRepository: IVitaminsRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()

    /**
     * Raw, unvalidated inputs; the screen state only ever holds the capped and normalized versions
     * produced by the combine below.
     */
    private val userNameFlow = MutableStateFlow("")
    private val hideInRatingFlow = MutableStateFlow(false)
    private val enteredVitsAmountFlow = MutableStateFlow(0)

    init {
        // Recomputes the form state whenever the name, rating visibility or entered amount changes
        viewModelScope.launch {
            combine(
                userNameFlow,
                hideInRatingFlow,
                enteredVitsAmountFlow
            ) { userName, hideInRating, vitsAmount ->
                val maxVits = state.value.vitsBalance
                // The cap uses the balance in state at the moment an input emits, so a balance
                // change alone does not re-run this block. With a balance of 120, an entry of 500
                // becomes 120 and an entry of -5 becomes 0; a balance of 0 forces every amount to
                // 0.
                val validVitsAmount = vitsAmount.coerceIn(0, maxVits)
                // Example: amount 50 with an empty name and hiding off leaves the button disabled,
                // and turning hiding on enables it without a name.
                val isButtonEnabled = validVitsAmount > 0 && (userName.isNotEmpty() || hideInRating)

                setState {
                    copy(
                        vitsAmount = validVitsAmount,
                        text = userName.normalizeText(),
                        hideInRating = hideInRating,
                        isButtonEnabled = isButtonEnabled
                    )
                }
            }.collect()
        }

        loadVitsAndStats()

        viewModelScope.launch {
            val profile = profileRepository.getUserPreferences()
            // A missing full name becomes an empty string, which by itself keeps the button
            // disabled unless the user hides from the rating.
            userNameFlow.update { profile.fio ?: "" }
        }
        viewModelScope.launch {
            val banners = bannerRepository.getBanners(BannerTypeParam.Charity, null)
            setState {
                copy(
                    banners = banners
                )
            }
        }
    }

    private fun loadVitsAndStats() {
        viewModelScope.launch {
            // A failed balance request yields null and is shown as 0, which caps any entered
            // amount to 0 so donating stays disabled.
            val vitsBalance = profileRepository.getVitsBalance().getOrNull()
            // Resetting the inputs clears the form after a donation; on the first load they
            // already hold these defaults, so the StateFlows emit nothing new.
            enteredVitsAmountFlow.update { 0 }
            hideInRatingFlow.update { false }
            setState {
                copy(
                    vitsBalance = vitsBalance ?: 0,
                    isLoading = false
                )
            }
        }
        viewModelScope.launch {
            // A failed stats request is ignored and leaves the previous top users in place.
            vitaminsRepository.getCharityStats()
                .onSuccess { charityRecords ->
                    setState {
                        copy(
                            topUsers = charityRecords.map { it.toCharityTopUser() }
                        )
                    }
                }
        }
    }

    fun onEvent(viewEvent: CharityScreenEvent) {
        when (viewEvent) {
            CharityScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            CharityScreenEvent.DonateVits -> {
                viewModelScope.launch {
                    setState {
                        // Each outcome clears this flag: success through loadVitsAndStats, failure
                        // in both onFailure branches.
                        copy(isLoading = true)
                    }
                    // The request is built from the state's capped amount and normalized text, not
                    // from the raw flows.
                    vitaminsRepository.donate(
                        CharityVitsRequest(
                            amount = state.value.vitsAmount,
                            userName = state.value.text,
                            isAnonymous = state.value.hideInRating
                        )
                    )
                        .onSuccess {
                            // Reads the capped amount before loadVitsAndStats resets it to 0, so
                            // the dialog shows the donated sum.
                            sendAction(CharityScreenAction.ShowThankDialog(state.value.vitsAmount))
                            loadVitsAndStats()
                            LordeniaServices.useUserService {
                                clear()
                            }
                            // Notifies other listeners on the event bus that vits details changed,
                            // after the local reload has been started.
                            EventBus.post(GlobalEvent.ReloadVitsDetailInfo)
                        }
                        .onFailure { e ->
                            val responseError = e.toResponseError()
                            // If the failure maps to a response error but has no alert message,
                            // errorText is set to null, so no error dialog text is shown.
                            if (responseError != null) {
                                setState {
                                    copy(
                                        isLoading = false,
                                        errorText = responseError.alertError()?.message
                                    )
                                }
                            } else {
                                setState { copy(isLoading = false) }
                            }
                        }

                }
            }

            CharityScreenEvent.OpenLoyaltyProgram -> {
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM), false)
            }

            CharityScreenEvent.CloseErrorDialog -> {
                setState {
                    copy(errorText = null)
                }
            }

            CharityScreenEvent.CloseThankBottomSheet -> {
                sendAction(CharityScreenAction.CloseThankBottomSheet)
            }

            is CharityScreenEvent.UserNameChanged -> {
                userNameFlow.update { viewEvent.userName }
            }

            CharityScreenEvent.HideInRatingChanged -> {
                // Flips the current value; the event carries no payload, so repeated taps
                // alternate between hidden and shown.
                hideInRatingFlow.update { currentVal ->
                    !currentVal
                }
            }

            is CharityScreenEvent.EnteredVitsAmountChanged -> {
                // The raw amount is stored as entered; capping to the balance happens only in the
                // combine block.
                enteredVitsAmountFlow.update { viewEvent.amount }
            }
        }
    }
}
