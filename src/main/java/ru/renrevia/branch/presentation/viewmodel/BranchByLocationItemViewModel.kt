/*
 * Exposes a one-shot click event that a bound view fires through click().
 */
package ru.renrevia.branch.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class BranchByLocationItemViewModel : BaseViewModel() {

    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.call()
    }
}
