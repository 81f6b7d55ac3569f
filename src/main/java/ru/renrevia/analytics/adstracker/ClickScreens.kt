/*
 * Names the screens a click can lead from and to. reportClickAnalytics joins two of these names
 * into one "X to Y" string.
 */
package ru.renrevia.analytics.adstracker

enum class ClickScreens {
    RENREVIA,
    PRODUCT,
    MINISHOP,
    ALL_CATEGORIES,
    CATEGORY,
    SEARCH,
    SUBCATEGORY,
    CART,
    DISCOUNTS,
    ALL_DOP_VITAMINS,
    ALL_DISCOUNT_GOODS,
    ALL_ACTIONS,
    BRAND,
    ORDERS,
    LOGIN_SCREEN,
    FAVORITES,
    CREATE_ORDER,
    ORDER_CREATED,
    MAP,
    ACTION_DETAILS,
    ORDER_DETAIL,
    ANALOG_GOODS,
    VENDOR_SEARCH,
    PROFILE,
    ALL_RECOMMENDATIONS,
    BUY_TOGETHER,
    SEARCH_HISTORY
}
