package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent

/**
 * referrer and placement default to null and are passed as they are to
 * buildAnalyticInfoRequest.
 */
data class ShowAdvMediaAnalyticsParams(
    val content: ProductMediaContent,
    val pages: AnalyticsInfoPages,
    val referrer: String? = null,
    val placement: String? = null
)
