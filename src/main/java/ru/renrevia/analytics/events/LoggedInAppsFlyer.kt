/*
 * A single stateless AppsFlyer login event that sends its name with no parameters.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

internal data object LoggedInAppsFlyer : AppsFlyerEvent {

    override val values: Map<String, Any?>
        get() = emptyMap()

    override val name: String
        get() = "af_login"
}
