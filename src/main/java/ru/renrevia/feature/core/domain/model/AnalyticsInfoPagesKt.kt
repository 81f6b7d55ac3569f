package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

fun buildAnalyticInfoRequest(
	listItemPosition: Int = 0,
	suffixPath: String? = null,
	userData: String? = null,
	listTitle: String? = null,
	pages: AnalyticsInfoPages?,
): AnalyticInfoRequest {
	val path = buildString {
		append(pages?.location)
		// An empty suffix is skipped, so the path is then just the page location.
		if (suffixPath.isNullOrEmpty().not())
			append(suffixPath)
	}
	// An explicit listTitle takes priority over the page's locationName, and either may be null.
	val title = listTitle ?: pages?.locationName
	return AnalyticInfoRequest(
		location = path,
		locationName = title,
		priority = listItemPosition,
		listName = userData
	)
}
