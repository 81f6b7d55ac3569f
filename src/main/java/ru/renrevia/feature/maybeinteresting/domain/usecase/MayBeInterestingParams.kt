/*
 * Inputs for the suggestion request; path is fixed and never set by callers.
 */
package ru.renrevia.feature.maybeinteresting.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

class MayBeInterestingParams(
    val screenName: String?,
    val analyticsInfoPages: AnalyticsInfoPages
) {
    val path = "/MayBeInteresting"
}
