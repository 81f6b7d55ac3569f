/*
 * Action or news item model in which only dateEnd and imageSmall may be null, unlike Action, where
 * both dates are nullable.
 */
package ru.renrevia.screen.action.domain.model

data class FullAction(
    val id: String,
    val isNews: Boolean,
    val name: String,
    val dateStart: String,
    val dateEnd: String?,
    val imageSmall: String?,
    val imageBig: String,
    val content: String,
    val products: List<Int>,
    val brands: List<Int>
)
