/*
 * Declares the reminder storage operations used by the repository. Writes return Completable, and
 * getAll returns a Flowable of the full list.
 */
package ru.renrevia.screen.reminder.data.db

import io.reactivex.Completable
import io.reactivex.Flowable

import ru.renrevia.screen.reminder.data.entity.ReminderEntity

interface ReminderDao {

    fun insert(reminder: ReminderEntity): Completable

    fun update(reminder: ReminderEntity): Completable

    fun updateIsEnabled(id: String, isEnabled: Boolean): Completable

    fun delete(id: String): Completable

    fun getAll(): Flowable<List<ReminderEntity>>
}
