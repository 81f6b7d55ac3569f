/*
 * Holds the product id and the analytics inputs that SubscribeProductUseCase passes to
 * buildAnalyticInfoRequest.
 */
package ru.renrevia.feature.settings.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

class SubscribeProductParams(
    val productId: String,
    val sourceCode: Int,
    val analyticsPages: AnalyticsInfoPages,
    val source: String? = null,
    val subPage: String? = null
)
