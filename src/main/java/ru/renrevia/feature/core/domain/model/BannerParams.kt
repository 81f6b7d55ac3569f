/*
 * Describes one banner request: where it is shown, page, section url, count, optional parameter
 * and the analytics page type.
 */
package ru.renrevia.feature.core.domain.model

data class BannerParams(
    val placeOfShowing: BannerPlaceEnum,
    val page: String,
    val bannerSectionUrl: String,
    val count: Int,
    val optionalParameter: String?,
    val pageType: AnalyticsInfoPages
) {
    /**
     * For callers with no optional parameter, this constructor passes null for optionalParameter
     * and keeps the other arguments in order.
     */
    constructor(
        placeOfShowing: BannerPlaceEnum,
        page: String,
        bannerSectionUrl: String,
        count: Int,
        pageType: AnalyticsInfoPages
    ): this(
        placeOfShowing, page, bannerSectionUrl, count, null, pageType
    )
}
