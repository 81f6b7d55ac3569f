/*
 * Filters incoming analytics events down to those that expose state and logs a one-line summary of
 * each on the calling thread. It then hands that state to the repository in a background
 * coroutine, where any failure is only logged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards events that carry item details to [Holder] and logs a summary of each one.
 */
class AnalyticsEventHandler(private val repository: Holder) : EventObserver, AnalyticsEngine {
    private val scope = CoroutineScope(createSupervisorJob() + backgroundDispatcher)

    override fun onEvent(event: AnalyticsEvent) {
        // Events that do not implement StateProvider are dropped without logging.
        if (event !is StateProvider) return
        val details = logItem(event)
        // The summary is logged before the launch, so it appears even if sending fails later.
        scope.launch { sendItem(details) }
    }

    suspend fun sendItem(event: AnalyticsEvent2) {
        // A thrown exception and a returned failed Result both end up as a failure here, so no
        // error ever reaches the caller.
        val result = runCatching { repository.fetchAndProcess(event) }.getOrElse { Result.failure(it) }
        if (result.isFailure) {
            Logger2.log("InternalAnalyticsEngine: dropped ${event.eventName} — ${result.exceptionOrNull()?.message}")
        }
    }

    companion object {
        fun logItem(source: StateProvider): AnalyticsEvent2 {
            val event = source.getState()
            val details = mutableListOf<String>()

            // Null fields are skipped, and the summary lists the rest in the order of these lines.
            event.itemId?.let { details.add("itemId=$it") }
            event.itemUid?.let { details.add("itemUid=$it") }
            event.itemType?.let { details.add("itemType=$it") }
            event.adInfoToken?.let { details.add("adInfoToken=$it") }
            event.analyticsInfo?.let { details.add("analyticsInfo=$it") }
            event.additionalInfo?.let { details.add("additionalInfo=$it") }

            val empty = details.isEmpty()
            val eventName = event.eventName
            // For example, an event named "view" with only itemId 7 set logs "view {itemId=7}",
            // and with no fields set it logs just "view".
            val summary = if (!empty) "$eventName {${details.joinToString(", ")}}" else eventName
            Logger2.log("  └ Internal: $summary")
            return event
        }
    }
}
