/*
 * Holds the remote feature flags as plain values. Each flag defaults to false except
 * oldCategoryList, which defaults to true. The repository uses the no-argument form when Remote
 * Config is unavailable.
 */
package ru.renrevia.remoteconfig.domain.entity

data class FirebaseConfig(
    val searchTagEnabled: Boolean = false,
    val searchCategoryEnabled: Boolean = false,
    val searchFilterEnabled: Boolean = false,
    val searchTagsScrollEnabled: Boolean = false,
    val bannersEnabled: Boolean = false,
    val miniShopsEnabled: Boolean = false,
    val brandsEnabled: Boolean = false,
    val oldCategoryList: Boolean = true,
    val cartBannerShowAtBottom: Boolean = false,
    val waitListInCartEnabled: Boolean = false,
    val cartVitaminsNewEnabled: Boolean = false,
    val showCartRecommendEnabled: Boolean = false
)
