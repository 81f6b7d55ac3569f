/*
 * Adapts the analytics repository contract to a data source. Generic events are forwarded as
 * given, while install events are first packed into a request object.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.InternAnalyticsDataSource
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.data.model.KtorInstallInfoRequest
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository

class InternalAnalyticRepository(
    val dataSource: InternAnalyticsDataSource
) : IInternalAnalyticRepository {
    override suspend fun sendAnalyticEvent(body: EventPutRequest): Result<Unit> =
        dataSource.sendAnalyticEvent(body)

    /**
     * The request is built by position as referrer, store, package name, which differs from this
     * method's parameter order. A null package name is passed on as is.
     */
    override suspend fun sendInstallAnalyticEvent(
        store: String,
        referrer: String,
        packageName: String?
    ): Result<Unit> =
        dataSource.sendInstallAnalyticEvent(
            KtorInstallInfoRequest(
                referrer,
                store,
                packageName
            )
        )
}
