/*
 * Picks the submit button's label for data binding: save when updating, create when isUpdate is
 * false or null.
 */
package ru.renrevia.screen.reminder.edit.presentation.view

import android.content.Context
import ru.renrevia.R

object ReminderEditViewConvert {

    @JvmStatic
    fun reminderEditButton(context: Context, isUpdate: Boolean?): String = if (isUpdate == true) context.getString(R.string.save) else context.getString(R.string.create)

}
