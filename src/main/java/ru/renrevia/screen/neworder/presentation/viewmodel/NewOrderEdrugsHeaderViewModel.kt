/*
 * Turns two header taps into one-shot events: one for choosing an automatic destination and one
 * for opening the cart.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class NewOrderEdrugsHeaderViewModel : BaseViewModel() {

    val autoDestSelectEvent = SingleLiveEvent<Unit>()

    val openCart = SingleLiveEvent<Unit>()

    fun onAutoDestSelectClick() = autoDestSelectEvent.call()

    fun onMoveToCartClick() = openCart.call()

}
