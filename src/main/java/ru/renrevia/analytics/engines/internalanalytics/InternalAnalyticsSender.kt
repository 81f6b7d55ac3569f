/*
 * Turns named analytics events into requests for an internal analytics repository and sends them
 * in the background. sendEvent looks the event name up in a map of builder functions. Each builder
 * reads loosely typed values from the parameter map with safe casts and assembles an
 * EventPutRequest. A non-null request is handed to the repository inside a coroutine. The
 * repository is fetched from Koin when the object is constructed, so Koin must be started before
 * this class is created.
 */
package ru.renrevia.analytics.engines.internalanalytics

import kotlin.reflect.KFunction2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.renrevia.analytics.EventInfo
import ru.renrevia.analytics.engines.internalanalytics.internalanalityctypes.ISearchRedirectAnalytics
import ru.renrevia.analytics.engines.internalanalytics.internalanalityctypes.SearchRedirectAnalytics
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoFactory
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository

class InternalAnalyticsSender: KoinComponent,
    ISearchRedirectAnalytics {

    /**
     * Supplies the redirectPaths lookup that the search-redirect builder uses to turn a
     * SearchRedirectPlaces value into a page name.
     */
    private val searchRedirectAnalytics = SearchRedirectAnalytics()

    private val repository: IInternalAnalyticRepository = get()

    /**
     * The SupervisorJob keeps one failed send from cancelling the scope, so later events can still
     * be launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Event name -> builder of the request sent to the internal analytics service
    private val analyticsFactories: HashMap<String, KFunction2<EventInfo, Map<String, Any?>?, EventPutRequest?>> = hashMapOf(
        "SearchRedirect" to ::createSearchAnalyticRequest,
        "ClickBanner" to ::createBannerAnalytics,
        "ShowBanner" to ::createBannerAnalytics,
        "ViewPage" to ::createViewPageAnalytics,
        "ClickMayBeInteresting" to ::createMayBeInterestingAnalytics,
        "ClickSearchArea" to ::createSearchHistoryAnalytics,
        "ClickSearchHint" to ::createSearchHintClickAnalytics,
        "ClickAdvAutoComplete" to ::createProductAutocompleteClickAnalytics,
        "ViewGVMedia" to ::createAdvMediaAnalytics,
        "GoToFlocktory" to ::createGoToFlocktoryAnalytics,
    )

    /**
     * Returns null, and so nothing is sent, when "page" is not a SearchRedirectPlaces or has no
     * entry in redirectPaths. The search query becomes placeType and is null if it is missing or
     * not a String.
     */
    private fun createSearchAnalyticRequest(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val query: String? = param?.get("query") as? String
        val page = param?.get("page") as? SearchRedirectPlaces
        val pageName = searchRedirectAnalytics.redirectPaths[page]
        return pageName?.let {
            EventPutRequest(
                action = info.eventName,
                params = AnalyticInfoRequest(
                    pageType = pageName,
                    placeType = query
                )
            )
        }
    }

    /**
     * Never returns null: a missing or wrongly typed value just leaves that field null. Only
     * pageType is taken from the factory result, built with second argument 1. "indexNumber" must
     * be boxed as Int, because a Long fails the safe cast and is dropped.
     */
    private fun createBannerAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val bannerId: String? = param?.get("bannerId") as? String
        val page: AnalyticsInfoPages? = param?.get("page") as? AnalyticsInfoPages
        val indexNumber: Int? = param?.get("indexNumber") as? Int
        val pageName =  AnalyticsInfoFactory.createRequest(page, 1).pageType
        val placeType = param?.get("placeType") as? String
        return EventPutRequest(
            action = info.eventName,
            data = bannerId,
            dataName = "Banner",
            params = AnalyticInfoRequest(
                pageType = pageName,
                placeType = placeType,
                indexNumber = indexNumber
            )
        )
    }

    /**
     * A "pageType" String in the parameters wins over "page". For example, {"pageType": "/Cart",
     * "page": X} sends pageType "/Cart" with no placeType and ignores X.
     */
    private fun createViewPageAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val hardCodePageType = param?.get("pageType") as? String
        if(hardCodePageType != null) {
            return EventPutRequest(
                action = info.eventName,
                params = AnalyticInfoRequest(
                    pageType = hardCodePageType
                )
            )
        }
        else {
            // Without an explicit pageType, both pageType and placeType come from the factory's
            // mapping of the page enum, which may be null here.
            val page: AnalyticsInfoPages? = param?.get("page") as? AnalyticsInfoPages
            val requestInfo = AnalyticsInfoFactory.createRequest(page = page)
            return EventPutRequest(
                action = info.eventName,
                params = AnalyticInfoRequest(
                    pageType = requestInfo.pageType,
                    placeType = requestInfo.placeType
                )
            )
        }
    }

    /**
     * The factory is called with second argument 0, but only its pageType is used. placeType is
     * fixed, and the token goes on the request itself rather than into params.
     */
    private fun createMayBeInterestingAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val itemId: String? = param?.get("itemId") as? String
        val token: String? = param?.get("token") as? String
        val page: AnalyticsInfoPages? = param?.get("page") as? AnalyticsInfoPages
        val requestInfo = AnalyticsInfoFactory.createRequest(page, 0)
        return EventPutRequest(
            action = info.eventName,
            data = itemId,
            dataName = "GoodVendor",
            params = AnalyticInfoRequest(
                pageType = requestInfo.pageType,
                placeType = "/MayBeInteresting",
            ),
            token = token
        )
    }

    /**
     * Sends no item data, only the fixed "Search" dataName and whatever "pageType" String was
     * passed.
     */
    private fun createSearchHistoryAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val pageType: String? = param?.get("pageType") as? String
        return EventPutRequest(
            action = info.eventName,
            dataName = "Search",
            params = AnalyticInfoRequest(
                pageType = pageType
            )
        )
    }

    private fun createSearchHintClickAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val goodId: String? = param?.get("itemId") as? String
        val pageType: String? = param?.get("pageType") as? String
        return EventPutRequest(
            action = info.eventName,
            data = goodId,
            dataName = "SearchHint",
            params = AnalyticInfoRequest(
                pageType = pageType
            )
        )
    }

    /**
     * Two item keys are used here: "itemId" fills data and "itemUid" fills dataIdent, while
     * placeType is fixed to the autocomplete path.
     */
    private fun createProductAutocompleteClickAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val goodId: String? = param?.get("itemId") as? String
        val pageType: String? = param?.get("pageType") as? String
        val vendorId: String? = param?.get("itemUid") as? String
        return EventPutRequest(
            action = info.eventName,
            data = goodId,
            dataIdent = vendorId,
            dataName = "AdvAutoComplete",
            params = AnalyticInfoRequest(
                pageType = pageType,
                placeType = "/Search/AutoCompleteEx"
            )
        )
    }

    /**
     * Unlike the other builders, "page" is read here as a ready String path, so passing an
     * AnalyticsInfoPages value yields a null pageType.
     */
    private fun createAdvMediaAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val token: String? = param?.get("token") as? String
        val requestPageType: String? = param?.get("page") as? String
        val goodId: String? = param?.get("itemId") as? String
        val itemPlaceType: String? = param?.get("placeType") as? String
        return EventPutRequest(
            action = info.eventName,
            data =  goodId,
            dataName = "GVMedia",
            params = AnalyticInfoRequest(
                pageType = requestPageType,
                placeType = itemPlaceType
            ),
            token = token
        )
    }

    /**
     * pageType is always the checkout page path, whatever the parameters say. Only "indexNumber"
     * is read from them, and it must be an Int.
     */
    private fun createGoToFlocktoryAnalytics(info: EventInfo, param: Map<String,Any?>?): EventPutRequest? {
        val requestPageType: String? = AnalyticsInfoFactory.getPagePath(AnalyticsInfoPages.ORDER_CHECKOUT)
        val loyaltyCardNumber: Int? = param?.get("indexNumber") as? Int

        return EventPutRequest(
            action = info.eventName,
            params = AnalyticInfoRequest(
                pageType = requestPageType,
                indexNumber = loyaltyCardNumber
            )
        )
    }

    /**
     * The lookup is an exact, case-sensitive match on eventName, and an unknown name silently
     * sends nothing. The request is built synchronously on the caller's thread, and only the
     * repository call runs on Dispatchers.Default. The method returns at once and reports neither
     * success nor failure.
     */
    fun sendEvent(info: EventInfo, param: Map<String, Any?>?) {
        val request = analyticsFactories[info.eventName]?.invoke(info, param)
        request?.also {
            // Each event gets its own coroutine, so two quick calls may reach the repository in
            // either order.
            scope.launch {
                it.also { repository.sendAnalyticEvent(it) }
            }
        }
    }
}
