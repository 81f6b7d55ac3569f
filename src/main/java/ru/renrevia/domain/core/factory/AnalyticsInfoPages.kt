/*
 * Lists the pages an analytics event can come from, and maps each one to the live page enum by
 * constant name. Because the match is by name, a constant renamed on either side falls back to
 * UNKNOWN.
 */
package ru.renrevia.domain.core.factory

enum class AnalyticsInfoPages {
    CATEGORY,
    SEARCH,
    SEARCH_VENDOR,
    PRODUCT,
    USER_HISTORY,
    CART,
    ANALOGS,
    DOP_VITS,
    DISCOUNT_GOODS,
    ACTIONS,
    MINI_SHOPS,
    FAVORITES,
    BRAND,
    WAIT_LIST,
    CART_GIFT,
    ALL_RECOMMENDATIONS,
    MAIN_PAGE,
    LIST_PROMOTIONS,
    MAIN_DISCOUNTS,
    FAVORITES_LIST,
    BUY_TOGETHER,
    FIX_PRICE,
    GV_PHOTO,
    BOUGHT_BEFORE,
    ORDER_CHECKOUT,
    USER_VITS_ROOT,
    INVITE_FRIEND,
    CHARITY,
    ORDER_INFO,
    PHARMACY,
    BRAND_LIST,
    ABOUT_US,
    AUTH,
    ONBOARDING,
    CATEGORY_LIST,
    MAP,
    NOTIFICATIONS_LIST,
    ALL_PRODUCT_REVIEWS,
    EDIT_USER_INFO,
    PROFILE,
    SETTINGS,
    FEEDBACK_DETAIL,
    FEEDBACK_LIST,
    FEEDBACK_HELP,
    FEEDBACK_IDEA,
    WEB_VIEW,
    /**
     * Maps by name to the live UNKNOWN, which is also where unmatched names end up.
     */
    UNKNOWN,
    MAY_BE_INTERESTING,
    CART_SHARE,
    SHORTCUT,
    CUT_PRICE
}

/** The live page of the same name (the live routes take it); a page the live list lacks is UNKNOWN there. */
fun AnalyticsInfoPages.toLivePage(): ru.renrevia.feature.core.domain.model.AnalyticsInfoPages =
    ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.entries.firstOrNull { it.name == name }
        ?: ru.renrevia.feature.core.domain.model.AnalyticsInfoPages.UNKNOWN
