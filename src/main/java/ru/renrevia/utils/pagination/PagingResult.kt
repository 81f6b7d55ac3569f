/*
 * Immutable snapshot of paging state; the defaults describe an empty, unfinished list.
 */
package ru.renrevia.utils.pagination

data class PagingResult<Item : Any>(
    val totalCount: Int = 0,
    val items: List<Item> = emptyList(),
    val pageCount: Int = 0,
    val endReached: Boolean = false
)
