/*
 * Kinds of ads tracker events, including view start and stop.
 */
package ru.renrevia.domain.core.models

enum class AdsTrackerEventName {

    ADD_TO_CART,

    CLICK,

    PURCHASE,

    SCROLL,

    SEARCH,

    START_VIEW,

    STOP_VIEW
}
