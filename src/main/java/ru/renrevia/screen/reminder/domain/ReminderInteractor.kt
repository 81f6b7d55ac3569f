/*
 * Links reminder storage with alarm switching. Each write runs through the repository first, and
 * only after it completes is the matching alarm switched through AlarmUtils, so a failed write
 * skips the alarm step.
 */
package ru.renrevia.screen.reminder.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.utils.AlarmUtils

class ReminderInteractor(
    private val repository: ReminderRepository,
    private val alarmUtils: AlarmUtils
) {
    fun getAllReminders(): Single<List<Reminder>> =
        repository.getAllReminders()

    fun updateIsEnabledReminder(reminder: Reminder, isEnabled: Boolean): Completable {
        return repository.updateIsEnabledReminder(reminder, isEnabled)
            .andThen(alarmUtils.switchAlarm(reminder, isEnabled))
    }

    /**
     * After the row is deleted, the reminder's alarm is switched off whatever its isEnable was.
     */
    fun delete(reminder: Reminder): Completable {
        return repository.delete(reminder)
            .andThen(alarmUtils.switchAlarm(reminder, false))
    }

    fun save(reminder: Reminder): Completable {
        return repository.createReminder(reminder)
            .andThen(alarmUtils.switchAlarm(reminder, reminder.isEnable))
    }

    /**
     * The old reminder's alarm is switched off before the new one is switched by its own isEnable,
     * so changed times or days are applied from a cleared state.
     */
    fun update(reminder: Reminder, oldReminder: Reminder): Completable {
        return repository.updateReminder(reminder)
            .andThen(alarmUtils.switchAlarm(oldReminder, false))
            .andThen(alarmUtils.switchAlarm(reminder, reminder.isEnable))
    }
}
