/*
 * Category summary value; data class equality compares all four string fields.
 */
package ru.renrevia.domain.core.models

data class ShortCategoryModel(
    val name: String,
    val imageUrl: String,
    val uid: String,
    val url: String,
)
