/*
 * Pairs a subcategory's own display data with the name and url of its parent category.
 */
package ru.renrevia.feature.core.data.model

data class SubcategoryItem(
    val uid: String,
    val name: String,
    val photo: String,
    val url: String,
    val parentCategoryName: String,
    val parentCategoryUrl: String
)
