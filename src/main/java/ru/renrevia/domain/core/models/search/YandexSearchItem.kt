/*
 * Value for one result row; distance is nullable, and equality also compares the onClick lambda.
 */
package ru.renrevia.domain.core.models.search

data class YandexSearchItem(
    val title: String,
    val displayText: String,
    val distance: String?,
    val onClick: () -> Unit
)
