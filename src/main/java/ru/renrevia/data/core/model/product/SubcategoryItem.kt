/*
 * Plain record for a subcategory that links to its parent category, with every field required and
 * non-null.
 */
package ru.renrevia.data.core.model.product

data class SubcategoryItem(
    val uid: String,
    val name: String,
    val photo: String,
    val url: String,
    val parentCategoryName: String,
    val parentCategoryUrl: String,
)
