/*
 * Defines the domain-side contract for storing reminders. Writes return Completable and reads
 * return a Single list, so callers never see the storage entity.
 */
package ru.renrevia.screen.reminder.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.screen.reminder.domain.entity.Reminder

interface ReminderRepository {

    fun createReminder(reminder: Reminder): Completable

    fun updateReminder(reminder: Reminder): Completable

    fun updateIsEnabledReminder(reminder: Reminder, isEnabled: Boolean): Completable

    fun getAllReminders(): Single<List<Reminder>>

    fun delete(reminder: Reminder): Completable
}
