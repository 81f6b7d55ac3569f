/*
 * Stateless row whose click() fires a one-shot click event. Any two instances count as the same
 * item, and their content always counts as unchanged.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call

class ReviewWriteItemViewModel : BaseViewModel(), Diffable {

    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ReviewWriteItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return true
    }
}
