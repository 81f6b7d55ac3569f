package ru.renrevia.feature.cart.domain.repository

interface IWeekendRepository {
    /**
     * A successful Result can still carry a null list, so callers must check it.
     */
    suspend fun getWeekendSchedule(month: Int): Result<List<WeekendDayModel>?>
}
