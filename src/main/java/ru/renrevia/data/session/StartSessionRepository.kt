/*
 * Builds the start-session request body from a referrer id and analytics info and delegates to
 * StartSessionDatasource, passing its Result through unchanged.
 */
package ru.renrevia.data.session

import ru.renrevia.data.core.model.KtorStartSessionBody
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.domain.session.IStartSessionRepository

class StartSessionRepository(
    private val dataSource: StartSessionDatasource,
): IStartSessionRepository {
    override suspend fun startSession(
        referrerId: String,
        analyticsInfo: AnalyticInfoRequest,
    ): Result<String?> {
        val body = KtorStartSessionBody(referrerId, analyticsInfo)
        return dataSource.startSession(body)
    }
}
