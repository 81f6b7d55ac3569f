/*
 * Carries the page type and an optional place name as parameters.
 */
package ru.renrevia.domain.usecases.maybeinteresing.parammodel

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class MayBeInterestingParams(
    val pageType: AnalyticsInfoPages,
    val placeName: String?,
)
