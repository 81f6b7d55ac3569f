/*
 * Builds the subtitle text for a reminder row, used from bindings through the static method.
 */
package ru.renrevia.screen.reminder.list.presentation.view

import android.content.Context
import java.util.Locale
import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.screen.reminder.domain.entity.DosageType
import ru.renrevia.screen.reminder.domain.entity.Reminder

object ReminderListViewConverter {

    @JvmStatic
    fun reminderSubstring(context: Context, reminder: Reminder?): String {
        return if (reminder != null) {
            // Each dosage type maps to its own plurals resource.
            val id = when (reminder.dosageType) {
                DosageType.PILL -> R.plurals.dosage_pill
                DosageType.DROP -> R.plurals.dosage_drop
                DosageType.INJECTION -> R.plurals.dosage_injection
                DosageType.SPOON -> R.plurals.dosage_spoon
                DosageType.COUNT -> R.plurals.dosage_count
            }
            // The plural form is always chosen with ru-RU rules, whatever the device locale.
            // Dosage is passed twice: first to pick the plural form, then as the format argument.
            // For dosage 3 with two times, the result is the form for 3, a space, then both times
            // joined by ", ". A null reminder gives "".
            context.getLocalizedQuantityString(Locale("ru", "RU"), id, reminder.dosage, reminder.dosage) +
                    " " +
                    reminder.times.joinToString(", ")
        } else ""
    }
}
