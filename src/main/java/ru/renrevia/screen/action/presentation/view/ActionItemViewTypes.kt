/*
 * Registers the action_item layout for ActionItemViewModel items; with the private constructor,
 * instance is the only copy.
 */
package ru.renrevia.screen.action.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel

class ActionItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(
            ActionItemViewModel::class,
            R.layout.action_item
        )
    }

    companion object {
        @JvmStatic
        val instance = ActionItemViewTypes()
    }

}
