/*
 * One search result row with display text, optional distance and click action.
 */
package ru.renrevia.feature.core.domain.model

data class YandexSearchItem(
    val title: String,
    val displayText: String,
    val distance: String?,
    val onClick: () -> Unit
)
