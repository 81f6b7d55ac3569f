/*
 * Reports the first install to AppsFlyer with referrer, store and installer details plus a result
 * flag and error text.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

data class FirstInstall(
    val installReferrer: String?,
    val store: String?,
    val appInstaller: String?,
    val source: String,
    val campaign: String?,
    val isSuccess: String?,
    val errorMessage: String,
) : AppsFlyerEvent {

    /**
     * Keys don't follow field names: source goes out as processName and campaign as deviceId.
     */
    override val values: Map<String, Any?>
        get() = mapOf(
            "referrer" to installReferrer,
            "store" to store,
            "packageName" to appInstaller,
            "processName" to source,
            "deviceId" to campaign,
            "result isSuccess" to isSuccess,
            "result exception" to errorMessage,
        )

    override val name: String
        get() = "first_install_event"
}
