/*
 * Reminder record made Parcelable so it can travel in fragment arguments; times and days are
 * mutable string lists.
 */
package ru.renrevia.screen.reminder.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reminder(
        val id: String,
        val name: String,
        val isEnable: Boolean,
        val dosage: Int,
        val dosageType: DosageType,
        val times: MutableList<String>,
        val days: MutableList<String>
) : Parcelable
