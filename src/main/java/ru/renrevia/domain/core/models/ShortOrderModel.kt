/*
 * Order summary value; id, number and date are all plain strings.
 */
package ru.renrevia.domain.core.models

data class ShortOrderModel(
    val id: String,
    val number: String,
    val date: String,
)
