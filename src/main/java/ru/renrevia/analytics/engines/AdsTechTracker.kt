/*
 * Converts an event name and a loose key/value map into an AdsEventDescription and forwards it to
 * an IAdsTechTracker obtained from LordeniaServices. The tracker is fetched at construction and
 * fetched again on each send while it is still null. If it stays null, the event is dropped
 * without any error.
 */
package ru.renrevia.analytics.engines

import ru.renrevia.analytics.EventInfo
import ru.renrevia.domain.core.models.AdsEventDescription
import ru.renrevia.utils.services.LordeniaServices

class AdsTechTracker {

    private var adsTracker: IAdsTechTracker? = LordeniaServices.adsTechTracker.getTechTracker()

    /**
     * Unknown keys are ignored. Numeric fields accept only Float values, so a Double or Int price
     * becomes 0.0f, and a non-map "filters" value becomes an empty map. A null map yields a
     * description with only the name set.
     */
    private fun eventDescFromHashMap(name: String, mapValue: Map<String, Any>?):AdsEventDescription{
        val response = AdsEventDescription(name)
        mapValue?.forEach {
            when(it.key){
                "id" -> response.id = it.value.toString()
                "page" -> response.page = it.value.toString()
                "currency" -> response.currency = it.value.toString()
                "nameItem" -> response.nameItem = it.value.toString()
                "category" -> response.category = it.value.toString()
                "subCategory" -> response.subcategory = it.value.toString()
                "value" -> response.value = it.value.toString()
                "price" -> response.price = it.value as? Float ?: 0.0f
                "quantity" -> response.quantity = it.value as? Float ?: 0.0f
                "delta_quantity" -> response.deltaQuantity = it.value as? Float ?: 0.0f
                "filters" -> response.listFilters = it.value as? Map<String, List<String>> ?: mapOf()
                "scrollValue" -> response.scrollValue = it.value as? Float ?: 0.0f
            }
        }
        return response
    }

    /**
     * event.action becomes the description name. AdsTrackerImpl matches that name against strings
     * such as "START_VIEW" to pick the SDK event.
     */
    fun sendAdsEvent(event: EventInfo, mapValue: Map<String, Any>?){
        checkIsTrackerInitialized()
        adsTracker?.sendEvent(eventDescFromHashMap(event.action, mapValue))
    }

    private fun checkIsTrackerInitialized(){
        if(adsTracker != null) return
        adsTracker = LordeniaServices.adsTechTracker.getTechTracker()
    }
}
