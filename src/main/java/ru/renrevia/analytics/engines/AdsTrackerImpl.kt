/*
 * Maps an AdsEventDescription onto TechTracker SDK event objects, chosen by its name, and hands
 * them to the tracker set with setTechTracker. Until setTechTracker runs, sendEvent and setUserUid
 * do nothing. The SKU and category are built once per call and shared by the view, scroll,
 * purchase and cart events.
 */
package ru.renrevia.analytics.engines

import ru.renrevia.domain.core.models.AdsEventDescription
import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.event
import tech.belbedex.tracking_sdk.api.events.AddToCart
import tech.belbedex.tracking_sdk.api.events.AddToCartItem
import tech.belbedex.tracking_sdk.api.events.Category
import tech.belbedex.tracking_sdk.api.events.Click
import tech.belbedex.tracking_sdk.api.events.Purchase
import tech.belbedex.tracking_sdk.api.events.PurchaseItem
import tech.belbedex.tracking_sdk.api.events.SKU
import tech.belbedex.tracking_sdk.api.events.Scroll
import tech.belbedex.tracking_sdk.api.events.Search
import tech.belbedex.tracking_sdk.api.events.StartView
import tech.belbedex.tracking_sdk.api.events.StopView
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent

class AdsTrackerImpl: IAdsTechTracker {

    private var adsTechTracker: TechTracker? = null

    fun setTechTracker(tracker: TechTracker){
        adsTechTracker = tracker
    }

    override fun sendEvent(event: AdsEventDescription) {
        val sku = SKU(event.id, event.nameItem, event.price, event.currency)
        // The category always wraps the subcategory as its single child, even when the subcategory
        // string is empty.
        val category = Category(event.category, null, listOf(Category(event.subcategory)))

        // Picks the most specific non-empty identifier: id, then subcategory, then category, else
        // page. For example, an empty id with subcategory "X" gives "X".
        fun getContentName():String {
            return if(event.id.isNotEmpty()) {
                event.id
            }else if(event.subcategory.isNotEmpty()){
                event.subcategory
            }else if(event.category.isNotEmpty()){
                event.category
            }else event.page
        }

        // Names not listed here produce null, and nothing is sent for them.
        val eventData: TrackerEvent? = when(event.name){
            "SEARCH" -> Search(event.value, event.listFilters)
            "CLICK" -> Click(event.value, event.page, getContentName())
            "START_VIEW" -> StartView(event.page, getContentName(), sku, listOf(category))
            "STOP_VIEW" -> StopView(event.page, getContentName(), event.scrollValue, sku, listOf(category))
            "SCROLL" -> Scroll(event.scrollValue, event.page, getContentName(), sku, listOf(category))
            "PURCHASE" -> Purchase().apply { add(PurchaseItem(sku, event.quantity, listOf(category))) }
            "ADD_TO_CART" -> AddToCart().apply { add(AddToCartItem(sku, event.deltaQuantity, event.quantity, listOf(category))) }
            else -> null
        }

        // Exceptions thrown by the SDK call are caught and discarded, so they never reach the
        // caller.
        try {
            if(eventData != null) adsTechTracker?.event(eventData)
        }catch (e: Exception){}
    }

    /**
     * A null uid is passed straight through to the SDK's uid property.
     */
    override fun setUserUid(uid: String?) {
        adsTechTracker?.uid = uid
    }
}
