/*
 * Arms and cancels exact weekly alarms for a reminder, with one alarm for each pair of reminder
 * day and time. Each pair gets its own broadcast PendingIntent, which carries the reminder's data
 * to AlarmReceiver. Cancelling works because getPendingForReminder rebuilds an intent equal to the
 * one that was scheduled. AlarmReceiver calls schedule and getPendingForReminder again after each
 * firing, to arm the next week.
 */
package ru.renrevia.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import com.google.gson.Gson
import io.reactivex.Completable
import java.util.Calendar
import ru.renrevia.screen.reminder.domain.entity.Reminder

class AlarmUtils(private val context: Context, private val gson: Gson) {

    /**
     * as? yields null when the service is unavailable; schedule and cancel then do nothing without
     * reporting it.
     */
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

    /**
     * Nothing runs until the Completable is subscribed. Times ["08:00","20:00"] with days
     * ["2","5"] give four alarms.
     */
    fun switchAlarm(reminder: Reminder, isEnabled: Boolean): Completable {
        return Completable.fromAction {

            reminder.times.forEach { time ->

                // Определяем время
                val (hour, minutes) = parseTime(time)

                // Определяем день недели
                reminder.days.map { it.toInt() }.forEach { weekday ->

                    // Формируем PendingIntent с данными напоминания
                    val intent = getPendingForReminder(reminder, weekday, hour, minutes)

                    // Планируем уведомление или удаляем
                    if (isEnabled) schedule(hour, minutes, weekday, intent)
                    else alarmManager?.cancel(intent)
                }
            }
        }
    }

    /**
     * Moves the current date to the given weekday and time within the current calendar week, and
     * returns epoch milliseconds. For example, at Wednesday 10:00 a target of Monday 09:00 is
     * already past, so one week is added to give next Monday.
     */
    private fun getNearestTime(
        hour: Int,
        minutes: Int,
        dayOfWeek: Int
    ): Long {
        // Получаем текущюю датуи устанавливам для неё необходиыое время
        val alarmTime = Calendar.getInstance()
            .apply {
                set(Calendar.DAY_OF_WEEK, dayOfWeek)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minutes)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)

                // Если получившееся время уже прошло, смещаемся на неделю вперед
                if (before(Calendar.getInstance()))
                    add(Calendar.WEEK_OF_YEAR, 1)

            }
        return alarmTime.timeInMillis
    }

    /**
     * The exact RTC_WAKEUP alarm fires once and wakes the device; repetition comes only from
     * AlarmReceiver rescheduling.
     */
    fun schedule(
        hour: Int,
        minutes: Int,
        dayOfWeek: Int,
        intent: PendingIntent
    ) {
        alarmManager?.let {
            AlarmManagerCompat.setExact(
                it,
                AlarmManager.RTC_WAKEUP,
                getNearestTime(hour, minutes, dayOfWeek),
                intent
            )
        }
    }

    /**
     * With request code 0 and extras ignored when PendingIntents are matched, only these
     * categories keep alarms for different reminders, days and times apart. FLAG_UPDATE_CURRENT
     * gives an existing matching PendingIntent the reminder's current extras.
     */
    fun getPendingForReminder(reminder: Reminder, weekDay: Int, hour: Int, minutes: Int) =
        Intent(context, AlarmReceiver::class.java).apply {
            // The whole reminder is sent as JSON next to the separate fields, because the receiver
            // needs both.
            putExtra(AlarmReceiver.REMINDER, gson.toJson(reminder))
            putExtra(AlarmReceiver.REMINDER_ID, reminder.id)
            putExtra(AlarmReceiver.REMINDER_NAME, reminder.name)
            putExtra(AlarmReceiver.REMINDER_DOSAGE_AMOUNT, reminder.dosage)
            putExtra(AlarmReceiver.REMINDER_DOSAGE_TYPE, reminder.dosageType.ordinal)
            putExtra(AlarmReceiver.REMINDER_WEEKDAY, weekDay)
            putExtra(AlarmReceiver.REMINDER_HOUR, hour)
            putExtra(AlarmReceiver.REMINDER_MINUTES, minutes)
        }.addCategory(AlarmReceiver.REMINDER_ID + ": " + reminder.id)
            .addCategory("weekday: " + weekDay)
            .addCategory("time: $hour:$minutes")
            .let {
                // The time category uses unpadded numbers, so 08:05 becomes "time: 8:5".
                PendingIntent.getBroadcast(
                    /* context = */ context,
                    /* requestCode = */ 0,
                    /* intent = */ it,
                    /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


    /*****
     * private
     */
    private fun parseTime(value: String): Pair<Int, Int> {
        // "08:30" gives 8 to 30. At least two colon-separated parts are required, and any further
        // parts are ignored.
        val timeUnits = value.split(":").map { it.toInt() }
        return timeUnits[0] to timeUnits[1]
    }

}
