/*
 * Maps the activated Firebase Remote Config values into the app's FirebaseConfig entity, reading
 * each flag as a boolean under a fixed parameter key.
 */
package ru.renrevia.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig

/**
 * Each key must exactly match a parameter name in Remote Config or the defaults resource. A key
 * with no fetched or default value reads as false from getBoolean.
 */
private const val SEARCH_TAG_ENABLED = "searchTagEnabled"
private const val SEARCH_CATEGORY_ENABLED = "searchCategoryEnabled"
private const val SEARCH_FILTER_ENABLED = "searchFilterEnabled"
private const val SEARCH_TAGS_SCROLL_ENABLED = "searchTagsScrollEnabled"
private const val BANNERS_ENABLED = "bannersEnabled"
private const val MINI_SHOPS_ENABLED = "miniShopsEnabled"
private const val BRANDS_ENABLED = "brandsEnabled"
private const val OLD_CATEGORY_LIST = "oldCategoryList"
private const val CART_BANNER_SHOW_AT_BOTTOM = "cartBannerShowAtBottom"
private const val WAIT_LIST_IN_CART_ENABLED = "waitListInCartEnabled"
private const val CART_VITAMINS_NEW_ENABLED = "cartVitaminsNewEnabled"
private const val SHOW_CART_RECOMMEND_ENABLED = "showCartRecommendEnabled"

/**
 * Reads only the activated values, so a fetch still waiting for activate has no effect here. A
 * missing oldCategoryList reads as false, even though the entity's own default for it is true.
 */
fun FirebaseRemoteConfig.convert(): FirebaseConfig {
    return FirebaseConfig(
        searchTagEnabled = getBoolean(SEARCH_TAG_ENABLED),
        searchCategoryEnabled = getBoolean(SEARCH_CATEGORY_ENABLED),
        searchFilterEnabled = getBoolean(SEARCH_FILTER_ENABLED),
        searchTagsScrollEnabled = getBoolean(SEARCH_TAGS_SCROLL_ENABLED),
        bannersEnabled = getBoolean(BANNERS_ENABLED),
        miniShopsEnabled = getBoolean(MINI_SHOPS_ENABLED),
        brandsEnabled = getBoolean(BRANDS_ENABLED),
        oldCategoryList = getBoolean(OLD_CATEGORY_LIST),
        cartBannerShowAtBottom = getBoolean(CART_BANNER_SHOW_AT_BOTTOM),
        waitListInCartEnabled = getBoolean(WAIT_LIST_IN_CART_ENABLED),
        cartVitaminsNewEnabled = getBoolean(CART_VITAMINS_NEW_ENABLED),
        showCartRecommendEnabled = getBoolean(SHOW_CART_RECOMMEND_ENABLED)
    )
}
