/*
 * Loads one day's weekend schedule through the API client and converts each returned entry to a
 * domain Weekend.
 */
package ru.renrevia.screen.cart.data.repository

import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.cart.data.converter.toDomain
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository
import ru.renrevia.screen.cart.domain.model.Weekend

class WeekendScheduleRepositoryImpl constructor(private val apiClient: RenreviaRuApiClient) :
    WeekendScheduleRepository {
    override fun loadWeekendSchedule(day: Int): Single<List<Weekend>> {
        // The outer map acts on the Single's value and the inner map acts on each list element, so
        // errors pass through unchanged.
        return  apiClient.weekendScheduleApi.getWeekendSchedule(day).map { schedule -> schedule.map { it.toDomain() } }
    }
}
