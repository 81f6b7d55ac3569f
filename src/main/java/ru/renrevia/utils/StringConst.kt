/*
 * Groups constant namespaces under StringConst. Every nested object is empty except Urls, which
 * holds the product base address.
 */
package ru.renrevia.utils

class StringConst {
    data object Notifier
    data object Keys
    data object DarkTheme
    data object Other
    data object DataStoreKeys
    data object ActionPushConst
    data object HuaweiInAppReview
    data object PasswordConsts
    data object RequestConsts
    data object KoinQualifiers
    data object AppsFlyer
    data object DeeplinkActionKeys
    data object DeeplinkUserDestinationKeys
    data object MapUrls
    data object MapStyle

    object Urls {
        /**
         * This compile-time constant is inlined at each use and ends with a slash, so a product id
         * can be appended directly.
         */
        const val productBaseUrl = "https://shop.example/product/"
    }

    data object Feedback
    data object InviteFriendConsts
    data object OrdersConsts
    data object ProductUsageInfoConsts
    data object ProductVideoDescConsts
    data object QuestionnairePageName
    data object StoresNames
}
