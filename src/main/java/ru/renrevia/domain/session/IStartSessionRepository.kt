/*
 * Starts a session from a token and analytics data; the result is untyped Any?.
 */
package ru.renrevia.domain.session

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

interface IStartSessionRepository {
    suspend fun startSession(
        token: String,
        analyticInfoRequest: AnalyticInfoRequest,
    ): Any?
}
