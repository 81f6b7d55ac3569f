/*
 * Single list view-type registry that maps PushHistoryItemViewModel to the push_history_item
 * layout; the private constructor forces callers to use instance.
 */
package ru.renrevia.screen.profilepushhistory.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel

class PushHistoryItemViewTypes private constructor() : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance = PushHistoryItemViewTypes()
    }

    init {
        addViewType(PushHistoryItemViewModel::class, R.layout.push_history_item)
    }
}
