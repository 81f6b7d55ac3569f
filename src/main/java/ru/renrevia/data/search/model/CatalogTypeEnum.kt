/*
 * Two kinds of catalog entry: a category or a drug group.
 */
package ru.renrevia.data.search.model

enum class CatalogTypeEnum {
    /**
     * Категория
     */
    Category,

    /**
     * Группа препаратов
     */
    GoodGroup,
}
