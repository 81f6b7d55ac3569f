/*
 * Groups an optional uid and category name with a required category URL.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class CategoryAddTmpModel(
    val uid: String? = null,
    val categoryName: String? = null,
    val categoryUrl: String
)
