/*
 * Serves as the domain-facing weekend schedule source by handing each getWeekendSchedule call
 * straight to the injected data source and returning its Result unchanged.
 */
package ru.renrevia.feature.cart.data.repository

import ru.renrevia.feature.cart.data.datasource.WeekendScheduleDataSource
import ru.renrevia.feature.cart.data.model.WeekendResponse
import ru.renrevia.feature.cart.domain.repository.IWeekendRepository

internal class WeekendRepository(
    private val dataSource: WeekendScheduleDataSource
) : IWeekendRepository {

    override suspend fun getWeekendSchedule(daysCount: Int): Result<List<WeekendResponse>> =
        dataSource.getWeekendSchedule(daysCount)
}
