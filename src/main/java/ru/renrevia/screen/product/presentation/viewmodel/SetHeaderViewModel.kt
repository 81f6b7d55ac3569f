/*
 * Header row carrying a count. Any two instances count as the same item, and their content differs
 * only when the counts differ, so a new count marks the row as changed.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class SetHeaderViewModel constructor(
        val count: Int
) : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is SetHeaderViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is SetHeaderViewModel && other.count == count
    }
}
