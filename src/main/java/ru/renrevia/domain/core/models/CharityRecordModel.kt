/*
 * Plain holder pairing a vitamins amount, already formatted as text, with a display name.
 */
package ru.renrevia.domain.core.models

data class CharityRecordModel(
    val vitamins: String,
    val fio: String
)
