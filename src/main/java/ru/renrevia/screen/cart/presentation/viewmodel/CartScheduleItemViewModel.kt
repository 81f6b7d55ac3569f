/*
 * List item for the cart schedule that fires a one-shot click event, and any two instances count
 * as the same item with the same content.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable

class CartScheduleItemViewModel constructor() : BaseViewModel(), Diffable {

    val click = SingleLiveEvent<Unit>()

    override fun isItemTheSameAs(other: Any?) = other is CartScheduleItemViewModel

    override fun isContentTheSameAs(other: Any?) = other is CartScheduleItemViewModel

    fun onClick() = click.call()
}
