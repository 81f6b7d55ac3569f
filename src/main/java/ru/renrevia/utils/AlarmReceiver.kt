/*
 * Handles a fired reminder alarm: it rebuilds the reminder from the broadcast extras, shows a
 * notification that opens the main screen, and then arms the same weekday and time again. The
 * extras are written by AlarmUtils.getPendingForReminder under the companion keys, so both sides
 * must keep the same keys and value types. Each alarm set through AlarmUtils.schedule is a single
 * exact alarm, so this receiver's rescheduling step is what keeps the reminder weekly. The
 * notification id and the activity request code both come from the reminder id's hash, which ties
 * each reminder to one notification slot.
 */
package ru.renrevia.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import java.util.Locale
import ru.renrevia.RenreviaApplication
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.reminder.domain.entity.DosageType
import ru.renrevia.screen.reminder.domain.entity.Reminder

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val intentMessage = Intent(context, MainActivity::class.java)
        // All alarm extras are copied, so MainActivity receives the same reminder data as this
        // receiver.
        intentMessage.putExtras(intent)
        // The request code comes from the reminder id, so each reminder gets its own activity
        // PendingIntent and FLAG_UPDATE_CURRENT refreshes only that reminder's extras.
        // FLAG_ONE_SHOT allows it to be sent only once.
        val contentIntent = PendingIntent.getActivity(
            context,
            intent.getStringExtra(REMINDER_ID)?.hashCode() ?: 0,
            intentMessage,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // Извлечение данных
        val bundle = intent.extras
        // Without extras nothing is shown and nothing is rescheduled, so that reminder slot stops
        // repeating.
        if (bundle != null) {

            val gson = Gson()
            val json = bundle.getString(REMINDER)
            //Парсим напоминание из строки. Все последующие настройки выполним с текущим экземпляром напоминания
            val reminder = gson.fromJson<Reminder>(json!!)
            val reminderId = bundle.getString(REMINDER_ID)
            val reminderName = bundle.getString(REMINDER_NAME)
            // Bundle.getInt returns 0 for a missing key, so missing dosage fields become amount 0
            // and the first DosageType.
            val reminderDosageAmount = bundle.getInt(REMINDER_DOSAGE_AMOUNT)
            val reminderDosageType = bundle.getInt(REMINDER_DOSAGE_TYPE)
            // The stored value is an ordinal written from dosageType.ordinal, so reordering
            // DosageType changes how existing alarms are read, and an out-of-range value throws.
            val dosageType = DosageType.values()[reminderDosageType]
            // Russian is fixed here, independent of the device locale.
            val locale = Locale("ru", "RU")
            // The when is used as an expression without else, so it must cover every DosageType; a
            // new constant needs a plural resource here.
            val texColorResId = when (dosageType) {
                DosageType.PILL -> R.plurals.dosage_pill
                DosageType.DROP -> R.plurals.dosage_drop
                DosageType.INJECTION -> R.plurals.dosage_injection
                DosageType.SPOON -> R.plurals.dosage_spoon
                DosageType.COUNT -> R.plurals.dosage_count
            }
            val amount = context.getLocalizedQuantityString(
                locale,
                texColorResId,
                reminderDosageAmount,
                reminderDosageAmount
            )
            // The name is inserted as stored; a missing name extra gives null here.
            val alertText = context.getString(R.string.reminder_alarm_text, reminderName, amount)
            // Создание канала для уведомлений
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not reset the settings the user chose for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = context.getString(R.string.reminder_channel_name)
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }

            //Создаем уведолвение
            val builder =
                NotificationCompat
                    .Builder(context, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setCategory(Notification.CATEGORY_ALARM)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_default_notification)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources, R.drawable.ic_default_notification
                        )
                    )
                    .setColor(ContextCompat.getColor(context, R.color.color_primary))
                    .setContentTitle(context.getString(R.string.app_name))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(alertText))
                    .setContentText(alertText)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent)

            //Отобразитьуведомление
            if (reminderId != null) {
                // The same reminder reuses one notification id, so a new firing replaces its
                // earlier notification. A missing id skips the notification, but the rescheduling
                // below still runs.
                notificationManager.notify(reminderId.hashCode(), builder.build())
            }

            // планируем следующее по расписани на следующую неделю
            val weekday = bundle.getInt(REMINDER_WEEKDAY)
            // These default to 0 when missing, which would arm day 0 at midnight.
            val hour = bundle.getInt(REMINDER_HOUR)
            val minutes = bundle.getInt(REMINDER_MINUTES)

            // AlarmUtils is taken from the application component, because a BroadcastReceiver
            // cannot have dependencies passed to its constructor.
            val alarmUtils = RenreviaApplication.appComponent.provideAlarmUtils()
            // The slot has just fired, so getNearestTime sees it as past and moves it a week
            // ahead. For example, an alarm for Monday 09:00:00.000 received at 09:00:00.350 is
            // armed for the next Monday at 09:00. The intent is rebuilt with the same categories,
            // so it replaces the PendingIntent that has just fired.
            alarmUtils.schedule(
                hour = hour,
                minutes = minutes,
                dayOfWeek = weekday,
                intent = alarmUtils
                    .getPendingForReminder(reminder, weekday, hour, minutes)
            )
        }
    }

    /**
     * The extra keys are shared with AlarmUtils.getPendingForReminder, which writes them.
     */
    companion object {
        const val CHANNEL_ID = "reminders"
        const val REMINDER = "reminder"
        const val REMINDER_NAME = "name"
        const val REMINDER_ID = "id"
        const val REMINDER_DOSAGE_AMOUNT = "amount"
        const val REMINDER_DOSAGE_TYPE = "type"
        const val REMINDER_MINUTES = "minute"
        const val REMINDER_HOUR = "hour"
        const val REMINDER_WEEKDAY = "wd"
    }
}
