/*
 * Drives the vitamin discount dialog. On creation it reads cached vitamin info from the cart
 * repository and turns it into a preselected percent and an inclusive range of percents to offer.
 * handleEvent changes the selection or, on apply, turns the percent back into a vitamin count,
 * sends it to the repository and navigates back. vitaminsPerPercent links setup and apply, so both
 * use the same rate.
 */
package ru.renrevia.feature.selectvitamins.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.CartUseVitaminsRequest
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.selectvitamins.domain.model.SelectVitaminsScreenAction
import ru.renrevia.feature.selectvitamins.domain.model.SelectVitaminsScreenEvent
import ru.renrevia.feature.selectvitamins.domain.model.SelectVitaminsViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.min

internal class SelectVitaminsViewModel(
    private val cartRepository: ICartRepository,
) : BaseSharedViewModel<SelectVitaminsViewState, SelectVitaminsScreenAction, SelectVitaminsScreenEvent>(
    initialState = SelectVitaminsViewState(
        selectedVitaminPercent = 0,
        vitaminsPercentsList = emptyList(),
        isButtonLoading = false
    )
) {
    /**
     * Vitamins per one percent of discount; it is 10 until the cached info replaces it, and apply
     * multiplies the chosen percent by it.
     */
    var vitaminsPerPercent = 10

    init {
        // With null info the selection stays 0 and the list stays empty.
        val vitaminsInfo = cartRepository.getAndRemoveCachedVitaminsInfo()

        updateState {
            // The preselected percent is vitamins already used divided by the rate, so 150 used at
            // 10 per percent gives 15; zero or missing usage gives 0.
            copy(
                selectedVitaminPercent = (vitaminsInfo?.vitaminsUsed.orZero()).takeIf { vits -> vits != 0 }?.let { vitUsed ->
                    vitUsed / (vitaminsInfo?.vitaminsPerPercent ?: vitaminsPerPercent)
                }.orZero(),
                vitaminsPercentsList = vitaminsInfo?.let { vitaminInfo ->
                    vitaminsPerPercent = vitaminInfo.vitaminsPerPercent ?: 10 // Чтобы не свалилось из-за деления на 0

                    // Whole percents the balance can pay for: a balance of 95 at 10 per percent
                    // allows 9.
                    val maxVitaminsCountAllowedToUse =
                        (vitaminInfo.vitBalance.orZero()) / vitaminsPerPercent

                    val currentDiscount = vitaminInfo.currentDiscount.orZero()
                    // Limit from the discount cap: percent already paid in vitamins plus
                    // maxDiscount minus the current discount, e.g. 15 + 30 - 20 = 25.
                    val maxDiscountInCurrentSection =
                        (vitaminInfo.vitaminsUsed.orZero()) / vitaminsPerPercent +
                                (vitaminInfo.maxDiscount.orZero()) - currentDiscount

                    // Lower bound is 1 when the current discount is larger than the part paid in
                    // vitamins (20 against 15); otherwise it is minDiscount.
                    val finalFromDiscountValue =
                        if (currentDiscount - ((vitaminInfo.vitaminsUsed.orZero()) / vitaminsPerPercent) > 0) {
                            1
                        } else {
                            vitaminInfo.minDiscount.orZero()
                        }

                    // The smaller limit wins, so with 25 and 9 above the list is 1..9.
                    val finalToDiscountValue =
                        min(maxDiscountInCurrentSection, maxVitaminsCountAllowedToUse)

                    // A lower bound above the upper one gives no options.
                    if (finalFromDiscountValue > finalToDiscountValue) {
                        emptyList()
                    } else {
                        (finalFromDiscountValue..finalToDiscountValue).toList()
                    }
                } ?: emptyList<Int>()
            )
        }
    }

    fun handleEvent(event: SelectVitaminsScreenEvent) {
        when (event) {
            SelectVitaminsScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }

            is SelectVitaminsScreenEvent.SelectVitamin -> {
                updateState {
                    copy(selectedVitaminPercent = event.vitaminPercent)
                }
            }

            SelectVitaminsScreenEvent.UnSelectVitaminDiscount -> {
                updateState {
                    copy(selectedVitaminPercent = 0)
                }
            }

            SelectVitaminsScreenEvent.ApplyVitamins -> {
                // The loading flag is not cleared in this handler, and the dialog closes after the
                // request.
                viewModelScope.launch {
                    updateState {
                        copy(isButtonLoading = true)
                    }

                    val discountValue = state.value.selectedVitaminPercent
                    // Converts back to vitamins: 15 percent at 10 per percent sends 150, and a
                    // cleared pick sends 0.
                    val finalVitaminsCount = discountValue * vitaminsPerPercent

                    val result = cartRepository.putCartUseVitamins(
                        CartUseVitaminsRequest(vitaminsCount = finalVitaminsCount)
                    )

                    // Only a success is broadcast; after a failure the dialog still navigates
                    // back.
                    result.onSuccess {
                        EventBus.send(GlobalEvent.UpdateApplyVitsInfo(it))
                    }

                    CommonNavigator.navigateBack()
                }

            }
        }
    }
}

/** A missing number counts as 0. */
private fun Int?.orZero(): Int = this ?: 0
