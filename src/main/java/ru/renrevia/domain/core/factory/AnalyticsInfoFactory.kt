/*
 * Turns an analytics page into the two strings that analytics requests carry: a site path from
 * pageUrls, used as pageType, and a backend endpoint from searchUrls, used as searchUrl.
 * createRequest is the base builder, and the four-argument createAnalyticsInfo reuses it and adds
 * an index type. getAnalyticsInfo starts from the two-argument createAnalyticsInfo and replaces
 * its pageType. The two lookups are the only shared state, and both are mutable HashMaps held by a
 * singleton, so an entry changed anywhere shows up in every later request. Two different
 * AnalyticInfoRequest types are built here: one from the cart data model and one from the feature
 * data model.
 */
package ru.renrevia.domain.core.factory

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

object AnalyticsInfoFactory {

    /**
     * Site path for each page, read by every builder here as the request's pageType. Several pages
     * share one path (FAVORITES_LIST and FAVORITES both give "/user/favorite", MAIN_PAGE and
     * UNKNOWN both give "/"), so a pageType can't be mapped back to a single page. A page with no
     * entry yields null from the lookup, which getUrl turns into an exception.
     */
    val pageUrls = hashMapOf(
        AnalyticsInfoPages.CATEGORY to "/category",
        AnalyticsInfoPages.SEARCH to "/search",
        AnalyticsInfoPages.SEARCH_VENDOR to "/vendor",
        AnalyticsInfoPages.PRODUCT to "/product",
        AnalyticsInfoPages.USER_HISTORY to "/user/history",
        AnalyticsInfoPages.CART to "/cart",
        AnalyticsInfoPages.ANALOGS to "/analogs",
        AnalyticsInfoPages.DOP_VITS to "/additional-vitamins",
        AnalyticsInfoPages.DISCOUNT_GOODS to "/discount",
        AnalyticsInfoPages.ACTIONS to "/promotions",
        AnalyticsInfoPages.MINI_SHOPS to "/mini-shop",
        AnalyticsInfoPages.FAVORITES_LIST to "/user/favorite",
        AnalyticsInfoPages.FAVORITES to "/user/favorite",
        AnalyticsInfoPages.BRAND to "/brand",
        AnalyticsInfoPages.WAIT_LIST to "/waitlist",
        AnalyticsInfoPages.ALL_RECOMMENDATIONS to "/cart/recommended",

        AnalyticsInfoPages.MAIN_PAGE to "/",
        AnalyticsInfoPages.UNKNOWN to "/",
        AnalyticsInfoPages.LIST_PROMOTIONS to "/promotions-list",
        AnalyticsInfoPages.MAIN_DISCOUNTS to "/all-actions",
        AnalyticsInfoPages.BUY_TOGETHER to "/buy-together",
        AnalyticsInfoPages.BOUGHT_BEFORE to "/user/bought-before",
        AnalyticsInfoPages.ORDER_CHECKOUT to "/cart/checkout",
        AnalyticsInfoPages.USER_VITS_ROOT to "/user/vitamins",
        AnalyticsInfoPages.INVITE_FRIEND to "/user/friends",
        AnalyticsInfoPages.CHARITY to "/user/charity",
        AnalyticsInfoPages.ORDER_INFO to "/user/history/order",
        AnalyticsInfoPages.PHARMACY to "/pharmacy",
        AnalyticsInfoPages.BRAND_LIST to "/brand-list",
        AnalyticsInfoPages.ABOUT_US to "/help-index",
        AnalyticsInfoPages.AUTH to "/auth",
        AnalyticsInfoPages.ONBOARDING to "/onboarding",
        AnalyticsInfoPages.CATEGORY_LIST to "/category-list",
        AnalyticsInfoPages.MAP to "/point-list",
        AnalyticsInfoPages.NOTIFICATIONS_LIST to "/notifications",
        AnalyticsInfoPages.ALL_PRODUCT_REVIEWS to "/itemreview-list",
        AnalyticsInfoPages.EDIT_USER_INFO to "/user/edit",
        AnalyticsInfoPages.PROFILE to "/user",
        AnalyticsInfoPages.SETTINGS to "/settings",
        AnalyticsInfoPages.FEEDBACK_DETAIL to "/user/discussions",
        AnalyticsInfoPages.FEEDBACK_LIST to "/user/discussions-list",
        AnalyticsInfoPages.FEEDBACK_IDEA to "/feedback-form-idea",
        AnalyticsInfoPages.FEEDBACK_HELP to "/feedback-form",
        AnalyticsInfoPages.CART_SHARE to "/cart",
        AnalyticsInfoPages.CART_SHARE to "/cart",
        AnalyticsInfoPages.SHORTCUT to "/shortcut",
        AnalyticsInfoPages.CUT_PRICE to "/cut-price",
    )


    /**
     * Backend endpoint per page, used by createRequest only when the caller passes no explicit
     * url. Fewer pages are listed here than in pageUrls, so for a page missing here, such as
     * SETTINGS, with no url given, searchUrl is null. Some endpoints repeat across pages:
     * DOP_VITS, DISCOUNT_GOODS and CUT_PRICE all give "/Search/AllItems", and ORDER_CHECKOUT and
     * ORDER_INFO both give "/Order".
     */
    val searchUrls = hashMapOf(
        AnalyticsInfoPages.SEARCH to "/Search/ByPhrase",
        AnalyticsInfoPages.SEARCH_VENDOR to "/Search/Vendor",
        AnalyticsInfoPages.CATEGORY to "/Search/CategoryUrl",
        AnalyticsInfoPages.PRODUCT to "/Item/Info",
        AnalyticsInfoPages.ANALOGS to "/Search/GetAnalogsForGood",
        AnalyticsInfoPages.USER_HISTORY to "/Order/History",
        AnalyticsInfoPages.CART to "/Cart",
        AnalyticsInfoPages.DOP_VITS to "/Search/AllItems",
        AnalyticsInfoPages.DISCOUNT_GOODS to "/Search/AllItems",
        AnalyticsInfoPages.ACTIONS to "/Action/Goods",
        AnalyticsInfoPages.MINI_SHOPS to "/MiniShop",
        AnalyticsInfoPages.BRAND to "/Brand/Items",
        AnalyticsInfoPages.FAVORITES_LIST to "/v2/Favorite/List",
        AnalyticsInfoPages.FAVORITES to "/v2/Favorite",
        AnalyticsInfoPages.WAIT_LIST to "/UserGoodSubscription/List",
        AnalyticsInfoPages.LIST_PROMOTIONS to "/Action/UserList",
        AnalyticsInfoPages.ALL_RECOMMENDATIONS to "/Recommendation/ByCart",

        AnalyticsInfoPages.BUY_TOGETHER to "/Item/BuyTogether",
        AnalyticsInfoPages.BOUGHT_BEFORE to "/User/BoughtBefore",
        AnalyticsInfoPages.ORDER_CHECKOUT to "/Order",
        AnalyticsInfoPages.USER_VITS_ROOT to "/User/VitaminsLog",
        AnalyticsInfoPages.INVITE_FRIEND to "/User/InvitedUsers",
        AnalyticsInfoPages.CHARITY to "/Charity/Stats",
        AnalyticsInfoPages.ORDER_INFO to "/Order",
        AnalyticsInfoPages.MAIN_PAGE to "/",
        AnalyticsInfoPages.CART_SHARE to "/Cart/Share",
        AnalyticsInfoPages.CUT_PRICE to "/Search/AllItems",
    )

    /**
     * pageType is the page path plus an optional suffix, and an explicit url takes priority
     * over the page's default endpoint. Example: page = PRODUCT with path = "/42" gives
     * pageType "/product/42" and searchUrl "/Item/Info".
     */
    fun createRequest(
        indexNumber: Int = 0,
        path: String? = null,
        placeType: String? = null,
        url: String? = null,
        page: AnalyticsInfoPages
    ) = AnalyticInfoRequest(
        indexNumber = indexNumber,
        pageType = StringBuilder().append(pageUrls[page]).apply {
            // Both null and "" count as no suffix, so pageType is then just the page path: page =
            // CART with path "" gives "/cart". The suffix is appended as is, so the caller must
            // supply any leading slash.
            if (!path.isNullOrEmpty()) {
                append(path)
            }
        }.toString(),
        searchUrl = url ?: searchUrls[page],
        placeType = placeType
    )


    /**
     * Unlike the two-argument createAnalyticsInfo, which passes a missing path on as a null
     * pageType, this throws IllegalArgumentException from requireNotNull when the page has no
     * entry. Otherwise it returns a non-null String, such as "/cart" for CART.
     */
    fun getUrl(page: AnalyticsInfoPages) = requireNotNull(pageUrls[page])

    /** The analytics info the live repositories take: the page's path and the item's position on it. */
    fun createAnalyticsInfo(page: AnalyticsInfoPages, index: Int) =
        ru.renrevia.feature.core.data.model.AnalyticInfoRequest(pageType = pageUrls[page], indexNumber = index)

    /**
     * The G2 cart body's analytics info: the page's path with the caller's suffix, as createRequest
     * builds it, plus the product's index type; with no page the suffix alone is the path.
     */
    fun createAnalyticsInfo(page: AnalyticsInfoPages?, index: Int, pageIdentifier: String?, indexType: String?) =
        page?.let { createRequest(indexNumber = index, path = pageIdentifier, page = it).copy(indexType = indexType) }
            ?: AnalyticInfoRequest(pageType = pageIdentifier, indexNumber = index, indexType = indexType)

    /**
     * [createAnalyticsInfo] for an item shown in a list of its own: [sourceId], the id of that list,
     * follows the page's path (as createRequest's path does) and [extraId] goes as the request's extra
     * parameter.
     */
    fun getAnalyticsInfo(page: AnalyticsInfoPages, index: Int, sourceId: String? = null, extraId: String? = null) =
        createAnalyticsInfo(page, index).copy(
            pageType = if (sourceId.isNullOrEmpty()) pageUrls[page] else "${pageUrls[page]}/$sourceId",
            param0 = extraId
        )
}
