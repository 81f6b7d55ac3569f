/*
 * Detailed action model built from the getActionInfo response; id and url are var, so callers can
 * reassign them after conversion.
 */
package ru.renrevia.screen.action.domain.model

data class ActionInfo(
        var id: String,
        val body: String,
        val apiSearchUrlPath: String,
        val activeInThisCity: Boolean,
        val iPharmTownIds: List<String>,
        val viewsCount: Int,
        val photoPath: String,
        val name: String,
        val startDate: String?,
        val endDate: String?,
        var url: String,
        val hotOffer: Boolean
)
