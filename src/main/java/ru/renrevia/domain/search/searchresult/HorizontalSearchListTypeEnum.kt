/*
 * Enumerates the kinds of horizontal search result list, including an Unknown constant.
 */
package ru.renrevia.domain.search.searchresult

enum class HorizontalSearchListTypeEnum {
    MonthlyRating,
    UserRecommendation,
    Analog,
    Unknown
}
