package ru.renrevia.data.search.model

/**
 * Sort direction, either ascending or descending.
 */
enum class SortTypeEnum {
    // По возрастанию
    Asc,

    // По убыванию
    Desc,
}
