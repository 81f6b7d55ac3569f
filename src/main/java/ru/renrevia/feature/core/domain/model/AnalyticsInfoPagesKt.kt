package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

fun buildAnalyticInfoRequest(
	index: Int = 0,
	pageType: String? = null,
	productIndexType: String? = null,
	placeType: String? = null,
	analyticInfoPages: AnalyticsInfoPages?,
): AnalyticInfoRequest {
	val path = buildString {
		analyticInfoPages?.path?.let { append(it) }
		// An empty suffix is skipped, so the path is then just the page path.
		if (pageType.isNullOrEmpty().not())
			append(pageType)
	}
	return AnalyticInfoRequest(
		pageType = path,
		placeType = placeType,
		indexNumber = index,
		indexType = productIndexType
	)
}
