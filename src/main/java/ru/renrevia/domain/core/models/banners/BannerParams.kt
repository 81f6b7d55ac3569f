/*
 * Bundles a banner request's placement, page, section URL, count, optional extra parameter and
 * analytics page type.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

data class BannerParams(
    val placeOfShowing: BannerPlaceEnum,
    val page: String,
    val bannerSectionUrl: String,
    val count: Int,
    val optionalParameter: String? = null,
    val pageType: AnalyticsInfoPages
)
