/*
 * Builds a "StillActive" request that sets only the event type; the class holds no state.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.EventPutRequest

class UserStillActive : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "StillActive",
        )
}
