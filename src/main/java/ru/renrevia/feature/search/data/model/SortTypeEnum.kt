/*
 * Sort type with exactly two entries, Asc and Desc, carrying no extra data.
 */
package ru.renrevia.feature.search.data.model

enum class SortTypeEnum {
    Asc,
    Desc,
}
