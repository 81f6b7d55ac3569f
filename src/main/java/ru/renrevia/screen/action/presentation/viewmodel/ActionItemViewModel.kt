/*
 * Holds an action's name and optional icon, and posts a click event when click is called.
 */
package ru.renrevia.screen.action.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent

class ActionItemViewModel(
    val name: String,
    val icon: String?
) : BaseViewModel() {

    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.value = Unit
    }
}
