/*
 * AppsFlyer "af_complete_registration" event with a single value, the registration method, which
 * defaults to "phone/sms" when no method is passed.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

data class RegistrationCompleted(
    val method: String = "phone/sms"
) : AppsFlyerEvent {

    override val name: String
        get() = "af_complete_registration"

    override val values: Map<String, Any?>
        get() = mapOf(
            "af_registration_method" to method
        )
}
