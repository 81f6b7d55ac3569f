/*
 * Extension functions map network and Room models to domain models, and domain parameters back to
 * Room rows. Converting a parameter chains into its statistics and then into each of its values.
 * The text type of the statistics becomes an enum on the way.
 */
package ru.renrevia.filter.data.converter

import ru.renrevia.filter.data.model.FilterParamRoom
import ru.renrevia.filter.data.model.FilterParameter
import ru.renrevia.filter.data.model.FilterStatistics
import ru.renrevia.filter.data.model.FilterValue
import ru.renrevia.filter.domain.model.FilterParamInDb
import ru.renrevia.filter.domain.model.FilterStatisticsType

private const val INTERVAL_TYPE = "interval"

/**
 * Converters for mapping API and database models to domain models and back.
 */

internal fun FilterValue.toDomain(): ru.renrevia.filter.domain.model.FilterValue {
    // The domain constructors take code before label, the reverse of the network Simple class, so
    // these positional arguments must keep this order.
    return when(this) {
        is FilterValue.Simple -> ru.renrevia.filter.domain.model.FilterValue.Simple(
                this.code, this.label
        )
        is FilterValue.Countable -> ru.renrevia.filter.domain.model.FilterValue.Countable(
                this.count, this.code, this.label
        )
    }
}

internal fun FilterParameter.toDomain(): ru.renrevia.filter.domain.model.FilterParameter {
    return ru.renrevia.filter.domain.model.FilterParameter(
            code=this.code, label=this.label, statistics=this.statistics.toDomain()
    )
}

internal fun FilterStatistics.toDomain(): ru.renrevia.filter.domain.model.FilterStatistics  {
    return ru.renrevia.filter.domain.model.FilterStatistics(
            type=getFilterStatisticsType(this.type),
            values=this.values.map { it.toDomain() }
    )
}

internal fun FilterParamRoom.toDomain(): FilterParamInDb {
    return FilterParamInDb(
        code=this.code,
        values=this.values
    )
}


internal fun ru.renrevia.filter.domain.model.FilterParameter.toDb(): FilterParamRoom {
    return FilterParamRoom(
        code=this.code,
        values=this.statistics.values.map{ it.code }
    )
}



/**
 * The match is exact and case-sensitive: "interval" gives INTERVAL, while "Interval", "range" or
 * an empty string all fall to ENUM.
 */
private fun getFilterStatisticsType(type: String): FilterStatisticsType {
    return if (type == INTERVAL_TYPE) FilterStatisticsType.INTERVAL else FilterStatisticsType.ENUM
}
