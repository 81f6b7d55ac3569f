/*
 * Prepares the vitamins dialog's percent labels and per-percent count.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.commonapi.response.VitaminsInfo

class CartVitaminsDialogViewModel(
    vitaminsInfo: VitaminsInfo?
) : BaseViewModel() {

    /**
     * Null when vitaminsInfo is null; otherwise a percent of 5 becomes the label "5%".
     */
    val items = vitaminsInfo?.getAvailablePercents()?.map { "$it%" }
    /**
     * This is 10 when the info or its value is null.
     */
    val vitaminsCount = vitaminsInfo?.vitaminsPerPercent ?: 10
}
