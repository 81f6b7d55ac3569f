/*
 * Summary fields of an action or news item; end date and images are optional.
 */
package ru.renrevia.screen.action.model.domain

data class Action(
    val id: String,
    val isNews: Boolean,
    val name: String,
    val dateStart: String,
    val dateEnd: String?,
    val imageSmall: String?,
    val imageBig: String?
)
