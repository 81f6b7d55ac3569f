/*
 * Four categories used to tag a HorizontalSearchList; Unknown is one of them.
 */
package ru.renrevia.domain.search

enum class HorizontalSearchListTypeEnum {
    MonthlyRating,
    UserRecommendation,
    Analog,
    Unknown
}
