/*
 * Input for SendShowAdvMediaAnalyticsUseCase: the shown media, the page it appeared on, and
 * optional section and subsection ids.
 */
package ru.renrevia.domain.usecases.analytics.parammodel

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

class ShowAdvMediaAnalyticsParams(
    val media: ProductMediaContent,
    val pageType: AnalyticsInfoPages,
    val sectionId: String? = null,
    val subsectionId: String? = null
)
