/*
 * Stateless header row: any two instances count as the same item, and its content always counts as
 * unchanged.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class SpecificationsHeaderViewModel : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is SpecificationsHeaderViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return true
    }

}
