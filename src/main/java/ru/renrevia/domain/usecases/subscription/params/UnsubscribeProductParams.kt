/*
 * Carries the same fields as the subscribe parameters, here for removing a subscription.
 */
package ru.renrevia.domain.usecases.subscription.params

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class UnsubscribeProductParams(
    val kind: Int,
    val id: String,
    val source: String? = null,
    val referrer: String? = null,
    val place: AnalyticsInfoPages
)
