/*
 * Holds a category need's name, url and photo as plain strings.
 */
package ru.renrevia.domain.category

data class SubcategoryNeedsModel(
    val name: String,
    val url: String,
    val photo: String,
)
