/*
 * Keeps the Koin scope it was created in and sends each analytics event through a lookup made at
 * send time.
 */
package ru.renrevia.di.modules

import org.koin.core.scope.Scope
import ru.renrevia.analytics.engines.InternalAnalyticsSink
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository

/**
 * [InternalAnalyticsSink] implementation that delegates to [IInternalAnalyticRepository].
 */
internal class ScopedAnalyticsSink(
    private val scope: Scope,
) : InternalAnalyticsSink {

    override suspend fun send(request: EventPutRequest) {
        // The per-call lookup means the repository is resolved only when an event is sent;
        // getOrThrow turns a failed Result into an exception for the caller of send.
        scope.get<IInternalAnalyticRepository>().sendAnalyticEvent(request).getOrThrow()
    }
}
