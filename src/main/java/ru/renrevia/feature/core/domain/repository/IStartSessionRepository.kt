package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

interface IStartSessionRepository {
    /**
     * Both arguments are nullable, so a session can start without a referrer or analytics.
     */
    suspend fun startSession(
        referrer: String?,
        analyticInfo: AnalyticInfoRequest?
    ): Result<String?>
}
