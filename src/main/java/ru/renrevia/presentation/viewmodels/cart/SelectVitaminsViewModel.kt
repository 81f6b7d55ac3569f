/*
 * Runs a dialog where the user picks how many discount percent to cover with vitamins. On creation
 * it reads cached vitamin info from the cart repository, turns vitamin counts into percent steps
 * using packSize, and publishes the initially applied step and the selectable range. Later events
 * change the selection or submit it as a vitamin count, and the dialog closes afterwards.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.CartUseVitaminsRequest
import ru.renrevia.di.Inject
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.domain.cart.selectvitamins.SelectVitaminsScreenAction
import ru.renrevia.domain.cart.selectvitamins.SelectVitaminsScreenEvent
import ru.renrevia.domain.cart.selectvitamins.SelectVitaminsViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.min

class SelectVitaminsViewModel :
    BaseSharedViewModel<SelectVitaminsViewState, SelectVitaminsScreenAction, SelectVitaminsScreenEvent>(
        initialState = SelectVitaminsViewState(
            selectedVitaminPercent = 0,
            vitaminsPercentsList = emptyList(),
            isButtonLoading = false
        )
    ) {

    private val cartRepository: ICartRepository = Inject.di.instance()

    /**
     * Vitamins per percent step; stays 10 when no cached info exists, and the apply step
     * multiplies by it, so init must set it first.
     */
    private var packSize = 10

    init {
        val vitInfo = cartRepository.getAndRemoveCachedVitaminsInfo()
        // The pre-selected step is vitamins already used divided by vitamins per percent, e.g. 30
        // / 10 = 3.
        val applied: Int = if ((vitInfo?.vitaminsUsed ?: 0) != 0) {
            (vitInfo?.vitaminsUsed ?: 0) / (vitInfo?.vitaminsPerPercent ?: 10)
        } else 0


        // Selectable steps, bounded by the available balance and the limit
        val percentList = if (vitInfo == null) {
            listOf()
        } else {
            packSize = vitInfo.vitaminsPerPercent ?: 10
            val availableCount = (vitInfo.vitBalance ?: 0) / packSize
            val used = vitInfo.currentDiscount ?: 0
            val appliedCount = (vitInfo.vitaminsUsed ?: 0) / packSize
            var minCount = vitInfo.minDiscount ?: 0
            // Example: maxDiscount 15, currentDiscount 8, 30 used at 10 per step gives
            // appliedCount 3 and limitCount 15 - 8 + 3 = 10; a balance of 70 allows 7, so maxCount
            // is 7.
            val limitCount = (vitInfo.maxDiscount ?: 0) - used + appliedCount
            // A discount beyond what vitamins cover raises the lower bound to 1, e.g. 8 - 3 = 5 >
            // 0.
            if (used - appliedCount > 0) {
                minCount = 1
            }
            // If minCount ends above maxCount, the range below is empty.
            val maxCount = min(limitCount, availableCount)

            (minCount..maxCount).toList()
        }

        updateState {
            copy(
                selectedVitaminPercent = applied,
                vitaminsPercentsList = percentList
            )
        }
    }

    override fun onEvent(viewEvent: SelectVitaminsScreenEvent) {
        when (viewEvent) {
            SelectVitaminsScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }

            is SelectVitaminsScreenEvent.SelectVitamin -> {
                updateState {
                    copy(selectedVitaminPercent = viewEvent.vitaminPercent)
                }

            }

            SelectVitaminsScreenEvent.UnSelectVitaminDiscount -> {
                updateState {
                    copy(selectedVitaminPercent = 0)
                }
            }

            SelectVitaminsScreenEvent.ApplyVitamins -> {
                viewModelScope.launch {
                    updateState {
                        copy(
                            isButtonLoading = true
                        )
                    }
                    val useVits =
                        CartUseVitaminsRequest(vitaminsCount = state.value.selectedVitaminPercent * packSize)
                    val forgetAll = cartRepository.putCartUseVitamins(useVits)
                    // The event bus only hears about a successful result, but the dialog closes
                    // either way.
                    forgetAll.onSuccess {
                        EventBus.send(GlobalEvent.UpdateApplyVitsInfo(it))
                    }
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
