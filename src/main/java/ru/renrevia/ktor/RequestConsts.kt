/*
 * Holds compile-time string constants that name the request paths of a remote service, so callers
 * share one spelling of each path. Because each value is a const val, it is inlined where it is
 * used, so any module that uses a changed value must be recompiled.
 */
package ru.renrevia.ktor

object RequestConsts {
    const val POSTER_REQUEST = "/Poster"
    const val ITEM_REQUEST = "/Item"
    const val BRAND_REQUEST = "/Brand/Items"
    /**
     * The favorite paths carry a v2 segment, unlike the other paths here.
     */
    const val FAVORITE_REQUEST = "/v2/Favorite"
    const val FAVORITE_LIST_REQUEST = "/v2/Favorite/List"
    const val VITS_LOG_REQUEST = "/User/VitaminsLog"
    const val ACTIONS_REQUEST = "/Action/Goods"
    const val PROMOTIONS_REQUEST = "/Action/UserList"
    const val SEARCH_GOODS_BY_ID = "/Search/GoodsById"
    /**
     * This is the same string as DISCOUNT_GOODS_REQUEST, so both names reach the same path.
     */
    const val DOP_VITS_REQUEST = "/Search/AllItems"
    const val BUY_TOGETHER_REQUEST = "Item/BuyTogether"
    const val CART_GIFT_REQUEST = "/Cart/Gift"
    const val CART_REQUEST = "/Cart"
    const val ORDER_REQUEST = "/Order"
    const val CHARITY_REQUEST = "/Charity/Stats"
    const val SEARCH_VENDOR_REQUEST = "/Search/Vendor"
    const val DISCOUNT_GOODS_REQUEST = "/Search/AllItems"
    const val START_SESSION = "/User/StartSession"
    const val ALL_RECOMMENDATIONS_REQUEST = "/Recommendation/ByCart"
    const val USER_HISTORY_REQUEST = "/Order/List"
    const val CATEGORY_GOODS_REQUEST = "/Search/CategoryUrl"
    const val PRODUCT_REQUEST = "/Item/Info"
    const val UserSubscriptions = "/User/Subscriptions"
    const val MINISHOP_REQUEST = "/MiniShop"
    const val HIDE_ORDER_REQUEST = "/Order/Hide"
    const val INVITE_FRIEND_REQUEST = "/User/InvitedUsers"
    const val SEARCH_BY_PHRASE_REQUEST = "/Search/ByPhrase"
    const val USER_BOUGHT_BEFORE_REQUEST = "/User/BoughtBefore"
    const val FIX_PRICE_REQUEST = "/FixPrice/List"
    const val ANALOGS_REQUEST = "/Search/GetAnalogsForGood"
}
