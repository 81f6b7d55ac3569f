/*
 * Implements the reminder repository over the DAO and converts between the domain Reminder and the
 * stored ReminderEntity. Writes pass straight through as Completables, and reads take one snapshot
 * of the stored list.
 */
package ru.renrevia.screen.reminder.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.screen.reminder.data.db.ReminderDao
import ru.renrevia.screen.reminder.data.entity.ReminderEntity
import ru.renrevia.screen.reminder.domain.ReminderRepository
import ru.renrevia.screen.reminder.domain.entity.DosageType
import ru.renrevia.screen.reminder.domain.entity.Reminder

class ReminderRepositoryImpl(
    private val reminderDao: ReminderDao
) : ReminderRepository {

    override fun createReminder(reminder: Reminder): Completable =
        reminderDao.insert(reminder.toEntity())

    override fun updateReminder(reminder: Reminder): Completable =
        reminderDao.update(reminder.toEntity())

    override fun updateIsEnabledReminder(reminder: Reminder, isEnabled: Boolean): Completable =
        reminderDao.updateIsEnabled(reminder.id, isEnabled)

    override fun getAllReminders(): Single<List<Reminder>> =
        reminderDao.getAll()
            .first(emptyList())
            .map { list -> list.map { it.toDomain() } }

    override fun delete(reminder: Reminder): Completable =
        reminderDao.delete(reminder.id)
}

private fun Reminder.toEntity(): ReminderEntity =
    ReminderEntity(id, name, isEnable, dosage, dosageType.ordinal, times, days)

// The dosage type is stored as the ordinal of DosageType
private fun ReminderEntity.toDomain(): Reminder =
    Reminder(id, name, isEnable, dosage, DosageType.values()[dosageType], times.toMutableList(), days.toMutableList())
