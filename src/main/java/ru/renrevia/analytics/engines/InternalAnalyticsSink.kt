package ru.renrevia.analytics.engines

import ru.renrevia.feature.core.data.model.EventPutRequest

/** Delivers an internal analytics [event]; may throw on failure. */
interface InternalAnalyticsSink {
    /**
     * Runs on a background coroutine from track, or in the caller's coroutine from report.
     */
    suspend fun send(event: EventPutRequest)
}
