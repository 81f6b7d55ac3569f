package ru.renrevia.utils.paginator

/**
 * Модель пагинатора
 */
class PaginatorModel<Item>(
    val totalCount: Int? = 0,
    val items: List<Item> = emptyList(),
    val currentCount: Int? = 0,
)
