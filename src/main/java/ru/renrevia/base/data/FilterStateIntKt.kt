/*
 * Turns a FilterState into a FilterStateInt by parsing the category and brand strings as integers.
 * The other fields are copied across unchanged.
 */
@file:JvmName("FilterStateIntKt")

package ru.renrevia.base.data

fun FilterState.toInt(): FilterStateInt {
    // String.toInt throws NumberFormatException on any non-numeric id, such as "abc", and a null
    // list stays null.
    val category = category?.map {it.toInt()}
    val brand = brand?.map {it.toInt()}
    val begin = begin
    val end = end
    val map = map
    return FilterStateInt(
        category,
        brand,
        begin,
        end,
        map
    )
}
