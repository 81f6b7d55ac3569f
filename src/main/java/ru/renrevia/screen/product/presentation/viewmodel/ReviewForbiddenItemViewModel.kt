/*
 * Stateless list item: any two instances count as the same item, and their content always counts
 * as unchanged.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class ReviewForbiddenItemViewModel : BaseViewModel(), Diffable {
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ReviewForbiddenItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return true
    }
}
