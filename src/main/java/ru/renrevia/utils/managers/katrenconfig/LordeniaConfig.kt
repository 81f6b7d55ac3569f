/*
 * Fetches the schedule for a fixed seven days through MainHttpClient and maps each response entry
 * to a WeekendModel. As a singleton it implements ILordeniaConfig. A failed request, a null body
 * or a schedule with no weekend day all become an empty list, so callers cannot tell these cases
 * apart.
 */
package ru.renrevia.utils.managers.katrenconfig

import io.ktor.http.HttpMethod

import ru.renrevia.data.cart.model.WeekendResponse
import ru.renrevia.domain.core.models.WeekendModel
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

object LordeniaConfig : ILordeniaConfig {

    private const val defaultDaysCount = 7

    override suspend fun loadWeekendSchedule(): List<WeekendModel> {
        return getWeekendSchedule(defaultDaysCount).let { result ->
            when (result) {
                is ResultOf.Success -> {
                    // A null response body becomes an empty list here.
                    val weekendScheduleModel = result.value?.let { models -> models.map { it.toDomain() } }.orEmpty()
                    // The list is kept only if at least one entry is a weekend; for example, seven
                    // working days give an empty list.
                    if (weekendScheduleModel.filter { it.isWeekend }.count() > 0) weekendScheduleModel else emptyList()
                }
                is ResultOf.Failure -> {
                    // ToDo: Avoid hidden exist for ResultOf!
                    result.message
                    emptyList()
                }
                else -> emptyList()
            }
        }
    }

    // Request, session handling and error reporting are done by MainHttpClient.request
    private suspend fun getWeekendSchedule(daysCount: Int): ResultOf<List<WeekendResponse>> {
        return execute { MainHttpClient.request<List<WeekendResponse>>(
            "/WeekendSchedule",
            HttpMethod.Get,
            "daysCount" to daysCount.toString()
        ) }
    }

}
