package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.EventPutRequest

interface IInternalAnalyticRepository {
    /**
     * installingPackage may be null; store and installReferrer are required.
     */
    suspend fun sendInstallAnalyticEvent(
        store: String,
        installReferrer: String,
        installingPackage: String?
    ): Result<Unit>

    suspend fun sendAnalyticEvent(eventsData: EventPutRequest): Result<Unit>
}
