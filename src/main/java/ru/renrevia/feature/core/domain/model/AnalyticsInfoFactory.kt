/*
 * Maps analytics pages to site paths and, for some pages, to API endpoints, and builds analytics
 * requests from them. createRequest builds the reported page from the site path plus an optional
 * id suffix. It then takes the caller's API path, or else the page's default endpoint. getPagePath
 * returns the site path alone. Both maps are public mutable HashMaps, filled once when the object
 * is first used and shared by every caller.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.*

object AnalyticsInfoFactory {

    // Site paths reported for each page
    val webPaths = HashMap<AnalyticsInfoPages, String>().apply {
        this[CATEGORY] = "/category"
        this[SEARCH] = "/search"
        this[SEARCH_VENDOR] = "/vendor"
        this[PRODUCT] = "/product"
        this[USER_HISTORY] = "/user/history"
        this[CART] = "/cart"
        this[ANALOGS] = "/analogs"
        this[DOP_VITS] = "/additional-vitamins"
        this[DISCOUNT_GOODS] = "/discount"
        this[ACTIONS] = "/promotions"
        this[MINI_SHOPS] = "/mini-shop"
        this[FAVORITES_LIST] = "/user/favorite"
        // Several pages share one site path, so the path alone can't tell FAVORITES_LIST from
        // FAVORITES, CART from CART_SHARE, or MAIN_PAGE from UNKNOWN.
        this[FAVORITES] = "/user/favorite"
        this[BRAND] = "/brand"
        this[WAIT_LIST] = "/waitlist"
        this[ALL_RECOMMENDATIONS] = "/cart/recommended"
        this[MAIN_PAGE] = "/"
        this[UNKNOWN] = "/"
        this[LIST_PROMOTIONS] = "/promotions-list"
        this[MAIN_DISCOUNTS] = "/all-actions"
        this[BUY_TOGETHER] = "/buy-together"
        this[BOUGHT_BEFORE] = "/user/bought-before"
        this[ORDER_CHECKOUT] = "/cart/checkout"
        this[USER_VITS_ROOT] = "/user/vitamins"
        this[INVITE_FRIEND] = "/user/friends"
        this[CHARITY] = "/user/charity"
        this[USER_REVIEWS] = "/user/reviews"
        this[ORDER_INFO] = "/user/history/order"
        this[PHARMACY] = "/pharmacy"
        this[ABOUT_US] = "/help-index"
        this[AUTH] = "/auth"
        this[ONBOARDING] = "/onboarding"
        this[CATEGORY_LIST] = "/category-list"
        this[MAP] = "/point-list"
        this[NOTIFICATIONS_LIST] = "/notifications"
        this[ALL_PRODUCT_REVIEWS] = "/itemreview-list"
        this[EDIT_USER_INFO] = "/user/edit"
        this[PROFILE] = "/user"
        this[SETTINGS] = "/settings"
        this[FEEDBACK_DETAIL] = "/user/discussions"
        this[FEEDBACK_LIST] = "/user/discussions-list"
        this[FEEDBACK_IDEA] = "/feedback-form-idea"
        this[FEEDBACK_HELP] = "/feedback-form"
        this[CART_SHARE] = "/cart"
        this[SHORTCUT] = "/shortcut"
        this[CUT_PRICE] = "/cut-price"
        this[WEB_VIEW] = "/webview"
    }

    // API endpoints that load the data of each page
    val apiPaths = HashMap<AnalyticsInfoPages, String>().apply {
        // Only some pages have an endpoint here. For the rest, apiPaths[pages] is null, so apiPage
        // stays null unless the caller passes page.
        this[SEARCH] = "/Search/ByPhrase"
        this[SEARCH_VENDOR] = "/Search/Vendor"
        this[CATEGORY] = "/Search/CategoryUrl"
        this[PRODUCT] = "/Item/Info"
        this[ANALOGS] = "/Search/GetAnalogsForGood"
        this[USER_HISTORY] = "/Order/History"
        this[CART] = "/Cart"
        this[DOP_VITS] = "/Search/AllItems"
        // DOP_VITS, DISCOUNT_GOODS and CUT_PRICE all load from the same endpoint, as
        // ORDER_CHECKOUT and ORDER_INFO both use "/Order".
        this[DISCOUNT_GOODS] = "/Search/AllItems"
        this[ACTIONS] = "/Action/Goods"
        this[MINI_SHOPS] = "/MiniShop"
        this[BRAND] = "/Brand/Items"
        this[FAVORITES_LIST] = "/v2/Favorite/List"
        this[FAVORITES] = "/v2/Favorite"
        this[WAIT_LIST] = "/UserGoodSubscription/List"
        this[LIST_PROMOTIONS] = "/Action/UserList"
        this[ALL_RECOMMENDATIONS] = "/Recommendation/ByCart"
        this[BUY_TOGETHER] = "/Item/BuyTogether"
        this[BOUGHT_BEFORE] = "/User/BoughtBefore"
        this[ORDER_CHECKOUT] = "/Order"
        this[USER_VITS_ROOT] = "/User/VitaminsLog"
        this[INVITE_FRIEND] = "/User/InvitedUsers"
        this[CHARITY] = "/Charity/Stats"
        this[ORDER_INFO] = "/Order"
        this[MAIN_PAGE] = "/"
        this[CART_SHARE] = "/Cart/Share"
        this[CUT_PRICE] = "/Search/AllItems"
    }

    // The page path gets the non-empty suffix appended; the API path falls back to the page's endpoint
    fun createRequest(
        id: Int = 0,
        ids: String? = null,
        body: String? = null,
        page: String? = null,
        pages: AnalyticsInfoPages,
    ): AnalyticInfoRequest {
        // ids is appended with no separator, so it must carry its own slash. For example, ids =
        // "/42" with PRODUCT gives page "/product/42" and apiPage "/Item/Info". A page missing
        // from webPaths makes StringBuilder append the text "null".
        return AnalyticInfoRequest(
            page = StringBuilder().append(webPaths[pages]).apply {
                // A null or empty ids adds nothing, so page is just the site path.
                ids?.let {
                    if (it.isNotEmpty()) append(it)
                }
            }.toString(),
            apiPage = page ?: apiPaths[pages],
            id = id,
            body = body
        )
    }

    // checkNotNull throws IllegalStateException for a page with no site path, unlike
    // createRequest, which writes "null" in that case.
    fun getPagePath(pages: AnalyticsInfoPages): String {
        return checkNotNull(webPaths[pages])
    }
}
