/*
 * Event kinds; an entry's name becomes a request's eventType string.
 */
package tech.belbedex.tracking_sdk.api.events

enum class Events {
    NO_EVENTS,
    ADD_TO_CART,
    PURCHASE,
    START_VIEW,
    STOP_VIEW,
    VIEWING,
    AD_IMP,
    AD_CLICK,
    CLICK,
    SEARCH,
    SCROLL
}
