/*
 * Turns each internal analytics event into its EventPutRequest, logs a one-line summary and hands
 * the request to the sink. report makes the caller wait until delivery ends. track ignores
 * non-internal events and delivers on a background scope without waiting. Both paths go through
 * deliver, so a failed send never reaches the caller.
 */
package ru.renrevia.analytics.engines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.renrevia.analytics.AnalyticsEngine
import ru.renrevia.analytics.AnalyticsEvent
import ru.renrevia.analytics.AnalyticsReporter
import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.utils.logger.Log

/** Forwards internal analytics events to an [InternalAnalyticsSink], logging each one. */
class InternalAnalyticsEngine(
    private val sink: InternalAnalyticsSink,
) : AnalyticsEngine, AnalyticsReporter {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later track calls can
     * still deliver.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override suspend fun report(event: InternalEvent) {
        deliver(logRequest(event))
    }

    override fun track(event: AnalyticsEvent) {
        if (event !is InternalEvent) return
        // The request is built and logged on the caller's thread before launch, so log lines
        // follow call order even though concurrent sends may finish in any order.
        val request = logRequest(event)
        scope.launch { deliver(request) }
    }

    private fun logRequest(event: InternalEvent): EventPutRequest {
        val request = event.request
        Log.debug(
            "  └ Internal: ${request.eventType}" +
                request.describeContextShort().takeIf { it.isNotEmpty() }?.let { " {$it}" }.orEmpty(),
        )
        return request
    }

    // Delivery failures are logged and the event is dropped; cancellation is rethrown.
    private suspend fun deliver(request: EventPutRequest) {
        try {
            sink.send(request)
        } catch (t: Throwable) {
            // Rethrowing lets a cancelled caller or scope stop, instead of logging the
            // cancellation as a dropped event.
            if (t is CancellationException) throw t
            Log.debug("InternalAnalyticsEngine: dropped ${request.eventType} — ${t.message}")
        }
    }
}

/**
 * Only non-null fields appear, e.g. itemId=5 and itemType=x give "itemId=5, itemType=x". With all
 * of them null the result is empty, and logRequest then omits the braces.
 */
private fun EventPutRequest.describeContextShort(): String {
    val fields = buildList {
        itemId?.let { add("itemId=$it") }
        itemUid?.let { add("itemUid=$it") }
        itemType?.let { add("itemType=$it") }
        adInfoToken?.let { add("adInfoToken=$it") }
        analyticsInfo?.let { add("analyticsInfo=$it") }
        additionalInfo?.let { add("additionalInfo=$it") }
    }
    return fields.joinToString(", ")
}
