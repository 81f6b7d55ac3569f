/*
 * Converts a Filter to a FilterInt and copies the other fields unchanged.
 */
@file:JvmName("GetProductRequestKt")

package ru.renrevia.screen.product.data.model

fun Filter.toInt(): FilterInt = FilterInt(
    section = section,
    minishop = minishop,
    id = id?.mapNotNull { it.toIntOrNull() },
    onlyAvailable = onlyAvailable,
    collectionId = collectionId?.toIntOrNull(),
    filterMap = filterMap
)
