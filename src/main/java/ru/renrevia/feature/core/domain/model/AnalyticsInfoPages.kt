/*
 * Names each screen for analytics. path is the in-app page path; apiPath is a server path, or null
 * where none is set. Route subclasses report one of these as their page, and ActionDetailViewModel
 * sends ACTIONS with card, cart, favourite and media events. Several constants share a path or an
 * apiPath, so neither value alone always picks out one constant.
 */
package ru.renrevia.feature.core.domain.model

enum class AnalyticsInfoPages(
    val path: String,
    val apiPath: String?
) {
    CATEGORY("/category", "/Search/CategoryUrl"),
    SEARCH("/search", "/Search/ByPhrase"),
    SEARCH_VENDOR("/vendor", "/Search/Vendor"),
    PRODUCT("/product", "/Item/Info"),
    USER_HISTORY("/user/history", "/Order/History"),
    /**
     * CART and CART_SHARE have the same path "/cart" and differ only in apiPath.
     */
    CART("/cart", "/Cart"),
    CART_SHARE("/cart", "/Cart/Share"),
    ANALOGS("/analogs", "/Search/GetAnalogsForGood"),
    /**
     * DOP_VITS, DISCOUNT_GOODS and CUT_PRICE all share the apiPath "/Search/AllItems" and differ
     * in path.
     */
    DOP_VITS("/additional-vitamins", "/Search/AllItems"),
    DISCOUNT_GOODS("/discount", "/Search/AllItems"),
    ACTIONS("/promotions", "/Action/Goods"),
    MINI_SHOPS("/mini-shop", "/MiniShop"),
    FAVORITES("/user/favorite", "/v2/Favorite"),
    BRAND("/brand", "/Brand/Items"),
    WAIT_LIST("/waitlist", "/UserGoodSubscription/List"),
    ALL_RECOMMENDATIONS("/cart/recommended", "/Recommendation/ByCart"),
    /**
     * MAIN_PAGE and UNKNOWN both have the path "/"; only MAIN_PAGE has an apiPath.
     */
    MAIN_PAGE("/", "/"),
    LIST_PROMOTIONS("/promotions-list", "/Action/UserList"),
    /**
     * MAIN_DISCOUNTS has a path but no apiPath; Route.Discounts reports this constant.
     */
    MAIN_DISCOUNTS("/all-actions", null),
    /**
     * FAVORITES_LIST shares the path "/user/favorite" with FAVORITES and differs only in apiPath.
     */
    FAVORITES_LIST("/user/favorite", "/v2/Favorite/List"),
    BUY_TOGETHER("/buy-together", "/Item/BuyTogether"),
    BOUGHT_BEFORE("/user/bought-before", "/User/BoughtBefore"),
    ORDER_CHECKOUT("/cart/checkout", "/Order"),
    USER_VITS_ROOT("/user/vitamins", "/User/VitaminsLog"),
    INVITE_FRIEND("/user/friends", "/User/InvitedUsers"),
    CHARITY("/user/charity", "/Charity/Stats"),
    ORDER_INFO("/user/history/order", "/Order"),
    PHARMACY("/pharmacy", null),
    ABOUT_US("/help-index", null),
    AUTH("/auth", null),
    ONBOARDING("/onboarding", null),
    CATEGORY_LIST("/category-list", null),
    MAP("/point-list", null),
    NOTIFICATIONS_LIST("/notifications", null),
    ALL_PRODUCT_REVIEWS("/itemreview-list", null),
    EDIT_USER_INFO("/user/edit", null),
    PROFILE("/user", null),
    SETTINGS("/settings", null),
    FEEDBACK_DETAIL("/user/discussions", null),
    FEEDBACK_LIST("/user/discussions-list", null),
    FEEDBACK_HELP("/feedback-form", null),
    FEEDBACK_IDEA("/feedback-form-idea", null),
    WEB_VIEW("/webview", null),
    UNKNOWN("/", null),
    SHORTCUT("/shortcut", null),
    CUT_PRICE("/cut-price", "/Search/AllItems"),
    USER_REVIEWS("/user/reviews", null),
    FAQ("/faq", null),
    LOYALTY("/services/loyalty", null),
    FLEX_SET_PRODUCTS("/flex-set", "/FlexSet"),
    /**
     * Pages reported only by the routes merged from Route.2.kt; no in-app or server path is
     * known for them.
     */
    PRODUCT_DETAILS("", null),
    ALL_PRODUCTS_BY_CATEGORY("", null),
    PIN_CODE("", null),
    DELIVERY_ORDER("", null),
    ALL_ORDERS("", null),
    CHECKOUT("", null),
    DELIVERY_PAYMENT("", null),
    DELIVERY("", null);
}
