/*
 * Has the same fields as SubscribeProductParams and feeds buildAnalyticInfoRequest for
 * UnsubscribeProductUseCase.
 */
package ru.renrevia.feature.settings.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

class UnsubscribeProductParams(
    val productId: String,
    val sourceCode: Int,
    val analyticsPages: AnalyticsInfoPages,
    val source: String? = null,
    val subPage: String? = null,
)
