/*
 * Names a subcategory by title and category id; both are required, non-null strings.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class SubcategoryTmpModel(
    val title: String,
    val categoryId: String
)
