package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

data class FirstInstall(
    val referrer: String?,
    val store: String?,
    val packageName: String?,
    val processName: String,
    val deviceId: String?,
    val resultIsSuccess: String?,
    val resultException: String,
) : AppsFlyerEvent {

    /**
     * Keys are sent verbatim, including the two containing spaces, and renaming any of them
     * changes the parameter name reported.
     */
    override val values: Map<String, Any?>
        get() = mapOf(
            "referrer" to referrer,
            "store" to store,
            "packageName" to packageName,
            "processName" to processName,
            "deviceId" to deviceId,
            "result isSuccess" to resultIsSuccess,
            "result exception" to resultException,
        )

    override val name: String
        get() = "first_install_event"
}
