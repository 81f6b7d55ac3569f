package ru.renrevia.data.core.repository

import ru.renrevia.data.analytics.KtorInstallInfoRequest
import ru.renrevia.data.core.api.internalanalytics.InternAnalyticsDataSource
import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.domain.core.IInternalAnalyticRepository

class InternalAnalyticRepository(private val internAnalyticsDataSource: InternAnalyticsDataSource) :
    IInternalAnalyticRepository {

    override suspend fun sendAnalyticEvent(eventPutRequest: EventPutRequest) =
        internAnalyticsDataSource.sendAnalyticEvent(eventPutRequest)

    /**
     * KtorInstallInfoRequest takes referrerUrl first and packageName second, the reverse of this
     * method's parameters, so keep the positional order in step.
     */
    override suspend fun sendInstallAnalyticEvent(
        packageName: String,
        referrerUrl: String,
        installType: String
    ) =
        internAnalyticsDataSource.sendInstallAnalyticEvent(
            KtorInstallInfoRequest(
                referrerUrl,
                packageName,
                installType
            )
        )
}
