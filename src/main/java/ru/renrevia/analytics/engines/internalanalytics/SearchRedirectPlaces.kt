/*
 * Enumerates twelve place constants for internal analytics search redirects.
 */
package ru.renrevia.analytics.engines.internalanalytics

enum class SearchRedirectPlaces {
    Auth,
    Orders,
    FAQ,
    Vitamins,
    Favorites,
    Promotions,
    Loyalty,
    Discounts,
    Friends,
    Profile,
    Feedback,
    AutoDests
}
