package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest

interface IStartSessionRepository {
    /**
     * Both arguments are nullable, so a session can start without an app name or analytics.
     */
    suspend fun startSession(
        appName: String?,
        analyticInfo: AnalyticInfoRequest?
    ): Result<StartSessionResponse>
}
