/*
 * Carries the item kind, id, analytics page and optional source and referrer for subscribing.
 */
package ru.renrevia.domain.usecases.subscription.params

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class SubscribeProductParams(
    val kind: Int,
    val id: String,
    val source: String? = null,
    val referrer: String? = null,
    val place: AnalyticsInfoPages
)
