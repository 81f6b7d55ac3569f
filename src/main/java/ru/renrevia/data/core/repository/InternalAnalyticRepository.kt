/*
 * Passes analytics events to the internal analytics data source. Generic events go through as
 * given, while install events are first built into a request.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.feature.core.data.model.KtorInstallInfoRequest
import ru.renrevia.feature.core.data.datasource.InternAnalyticsDataSource
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository

class InternalAnalyticRepository(private val internAnalyticsDataSource: InternAnalyticsDataSource) :
    IInternalAnalyticRepository {

    override suspend fun sendAnalyticEvent(eventPutRequest: EventPutRequest) =
        internAnalyticsDataSource.sendAnalyticEvent(eventPutRequest)

    override suspend fun sendInstallAnalyticEvent(
        packageName: String,
        referrerUrl: String,
        installType: String?
    ) =
        internAnalyticsDataSource.sendInstallAnalyticEvent(
            KtorInstallInfoRequest(
                referrerUrl,
                packageName,
                installType
            )
        )
}
