package ru.renrevia.utils.managers.katrenconfig

import ru.renrevia.domain.core.models.WeekendModel

interface ILordeniaConfig {
    /**
     * Implementations may return an empty list, as LordeniaConfig does on failure.
     */
    suspend fun loadWeekendSchedule(): List<WeekendModel>
}
