/*
 * Describes one subcategory entry with its link and its parent category.
 */
package ru.renrevia.domain.category.models.brandinfo

data class SubcategoryItemAndroid(
    val name: String,
    val photo: String,
    val url: String,
    val parentCategoryName: String,
    val parentCategoryUrl: String
)
