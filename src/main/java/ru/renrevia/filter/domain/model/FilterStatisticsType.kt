/*
 * Tags statistics as either INTERVAL or ENUM; only these two constants exist.
 */
package ru.renrevia.filter.domain.model

enum class FilterStatisticsType {
    INTERVAL, ENUM
}
