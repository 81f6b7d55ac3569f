package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.EventPutRequest

interface IInternalAnalyticRepository {
    /**
     * utm and appName may be null; only installId is required.
     */
    suspend fun sendInstallAnalyticEvent(
        installId: String,
        utm: String?,
        appName: String?
    ): Result<AnalyticRes>

    suspend fun sendAnalyticEvent(eventsData: EventPutRequest): Result<UniRes>
}
