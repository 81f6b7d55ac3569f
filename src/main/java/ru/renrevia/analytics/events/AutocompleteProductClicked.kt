/*
 * Reports a click on an ad in search autocomplete as a backend event, carrying both the item id
 * and uid.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest

data class AutocompleteProductClicked(
    val itemId: String,
    val itemUid: String,
    val pageType: String = "/search",
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ClickAdvAutoComplete",
            itemId = itemId,
            itemUid = itemUid,
            itemType = "AdvAutoComplete",
            analyticsInfo = AnalyticInfoRequest(
                pageType = pageType,
                placeType = "/Search/AutoCompleteEx"
            )
        )

}
