/*
 * Domain model for one entry of the action list, where the start and end dates may be null.
 */
package ru.renrevia.screen.action.domain.model

data class Action(
        val id: String,
        val name: String,
        val startDate: String?,
        val endDate: String?,
        val url: String,
        val photoPath: String,
        val hotOffer: Boolean
)
