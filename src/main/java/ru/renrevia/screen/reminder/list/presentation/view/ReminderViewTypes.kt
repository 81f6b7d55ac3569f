/*
 * Registers the reminder_list_item layout for ReminderItemViewModel rows.
 */
package ru.renrevia.screen.reminder.list.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel

class ReminderViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(ReminderItemViewModel::class, R.layout.reminder_list_item)
    }

    companion object {

        /**
         * The private constructor makes this the only instance.
         */
        @JvmStatic
        val instance = ReminderViewTypes()
    }

}
