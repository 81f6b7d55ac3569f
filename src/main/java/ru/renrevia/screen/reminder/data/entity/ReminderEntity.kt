/*
 * Stored form of a reminder, with the dosage type kept as a number.
 */
package ru.renrevia.screen.reminder.data.entity

class ReminderEntity(
    val id: String,
    val name: String,
    val isEnable: Boolean,
    val dosage: Int,
    val dosageType: Int,
    val times: List<String>,
    val days: List<String>
)
