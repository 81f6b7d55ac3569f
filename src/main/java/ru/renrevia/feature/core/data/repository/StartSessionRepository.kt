/*
 * Implements IStartSessionRepository by packing the referrer and analytic info into a
 * KtorStartSessionBody for StartSessionDatasource and returning its Result as is.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.StartSessionDatasource
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.KtorStartSessionBody
import ru.renrevia.feature.core.domain.repository.IStartSessionRepository

class StartSessionRepository(private val dataSource: StartSessionDatasource) : IStartSessionRepository {

    override suspend fun startSession(
        referrer: String?,
        analyticInfo: AnalyticInfoRequest?
    ):  Result<String?> {
        // Nulls go into the body as given; nothing is checked or defaulted here.
        val body = KtorStartSessionBody(referrer, analyticInfo)
        return dataSource.startSession(
            body = body
        )
    }

}
