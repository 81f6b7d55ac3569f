/*
 * Requests the weekend schedule with the argument 7 and returns its Result unchanged.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.data.model.WeekendResponse

internal suspend inline fun CartViewModel.loadWeekends(): Result<List<WeekendResponse>> =
    weekendRepository.getWeekendSchedule(7)
