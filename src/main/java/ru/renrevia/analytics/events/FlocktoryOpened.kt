/*
 * Records a move to Flocktory from the checkout page as a backend event with no item, carrying
 * only the event type, a fixed page and an optional index.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest

data class FlocktoryOpened(
    val indexNumber: Int?,
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "GoToFlocktory",
            analyticsInfo = AnalyticInfoRequest(
                pageType = "/cart/checkout",
                indexNumber = indexNumber
            )
        )
}
