/*
 * Keeps a fixed table from search redirect places to relative site paths; the class adds nothing
 * to the interface it implements.
 */
package ru.renrevia.analytics.engines.internalanalytics.internalanalityctypes

import ru.renrevia.analytics.engines.internalanalytics.SearchRedirectPlaces

class SearchRedirectAnalytics: ISearchRedirectAnalytics {

    /**
     * Each key maps to a path starting with a slash; Profile's "/user" is also the prefix of the
     * Orders, Vitamins, Favorites and Friends paths.
     */
    private val redirectPaths = hashMapOf<SearchRedirectPlaces, String>(
        SearchRedirectPlaces.Auth to "/auth",
        SearchRedirectPlaces.Orders to "/user/history",
        SearchRedirectPlaces.FAQ to "/faq",
        SearchRedirectPlaces.Vitamins to "/user/vitamins",
        SearchRedirectPlaces.Favorites to "/user/favorite",
        SearchRedirectPlaces.Promotions to "/promotions",
        SearchRedirectPlaces.Loyalty to "/services/loyalty",
        SearchRedirectPlaces.Discounts to "/discount",
        SearchRedirectPlaces.Friends to "/user/friends",
        SearchRedirectPlaces.Profile to "/user",
        SearchRedirectPlaces.Feedback to "/feedback-form",
        SearchRedirectPlaces.AutoDests to "/point-list",
    )

}
