/*
 * Dosage units for a reminder; ReminderEdit uses ordinals as spinner rows.
 */
package ru.renrevia.screen.reminder.domain.entity

enum class DosageType {
    PILL, DROP, INJECTION, SPOON, COUNT
}
