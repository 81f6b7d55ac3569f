/*
 * Relays a rating bar's star changes as a whole-number click event, but only when the user made
 * the change.
 */
package ru.renrevia.screen.orderdetails.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import kotlin.math.roundToInt

class OrderRatePharmacyViewModel : BaseViewModel() {

    val clickStars = SingleLiveEvent<Int>()

    /**
     * roundToInt turns 3.5 into 4 and 2.4 into 2. Calls with byUser false post nothing to
     * clickStars.
     */
    fun updateStars(starsCount: Float, byUser: Boolean) {
        if (byUser) clickStars.value = starsCount.roundToInt()
    }

}
