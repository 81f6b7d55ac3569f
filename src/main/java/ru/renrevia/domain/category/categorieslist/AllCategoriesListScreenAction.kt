/*
 * Actions for the all-categories screen; OpenSearch, its only case, carries a query string.
 */
package ru.renrevia.domain.category.categorieslist

sealed class AllCategoriesListScreenAction {
    data class OpenSearch(val query: String) : AllCategoriesListScreenAction()
}
