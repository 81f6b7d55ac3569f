/*
 * List row for one donor: a name with a fixed default, and a nullable amount.
 */
package ru.renrevia.screen.charity.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class CharityMostActiveItemViewModel(val name: String = "Гость", val amount: Int? = 0) : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?) = other is CharityMostActiveItemViewModel

    /**
     * Rows share an identity, so name or amount changes rebind in place.
     */
    override fun isContentTheSameAs(other: Any?) =
        other is CharityMostActiveItemViewModel && name == other.name && amount == other.amount
}
