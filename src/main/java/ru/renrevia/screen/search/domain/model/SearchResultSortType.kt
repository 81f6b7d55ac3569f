/*
 * Orderings the user can pick for search results, DEFAULT first.
 */
package ru.renrevia.screen.search.domain.model

enum class SearchResultSortType {
    DEFAULT,
    POPULAR,
    PRICE_ASC,
    PRICE_DESC,
    NAME
}
