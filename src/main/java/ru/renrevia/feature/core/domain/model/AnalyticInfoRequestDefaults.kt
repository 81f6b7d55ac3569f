package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

/**
 * The page's in-app path (with an optional sub-page suffix) becomes pageType, the numeric place code
 * placeType and the item's position indexNumber.
 */
fun buildAnalyticInfoRequestWithDefaults(
    index: Int = 0,
    topic: Int? = null,
    place: String? = null,
    pages: AnalyticsInfoPages? = null,
): AnalyticInfoRequest = AnalyticInfoRequest(
    pageType = pages?.let { it.path + place.orEmpty() },
    placeType = topic?.toString(),
    indexNumber = index,
)
