/*
 * Wraps a nullable list of catalog categories, each possibly holding subgroups.
 */
package ru.renrevia.domain.category

data class CatalogInfo(
    val category: List<CatalogCategoryModel>?
)
