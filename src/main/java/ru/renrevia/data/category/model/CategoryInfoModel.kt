/*
 * Holds a category's name, photo and url as required non-null strings.
 */
package ru.renrevia.data.category.model

data class CategoryInfoModel(
    val name: String,
    val photo: String,
    val url: String
)
