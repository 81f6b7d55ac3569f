/*
 * Sets up analytics and sends every event in a normalized form. Screen events also produce a
 * "screenview" event, names and most values are cut to length limits, and each event carries
 * whether the user is signed in. initAnalytics must run before the first event, because
 * sendSystemAnalytics reads the lateinit profRepository.
 */
package ru.renrevia.utils.analytics

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import ru.renrevia.base.di.appComponent
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.utils.hmsgms.AnalyticsInstance

lateinit var profRepository: ProfRepository

fun Application.initAnalytics() {
    AnalyticsInstance.initAnalytics(this)
    profRepository = appComponent(this).provideProfRepository()
}

internal fun sendSystemAnalytics(
    event: Event,
    bundle: Bundle? = null
) {
    if (event.isScreen()) {
        val firebaseBundle = Bundle().apply {
            putString("screen_name", formatAsValue(event.action))
        }
        AnalyticsInstance.logEvent("screenview", firebaseBundle)
    }
    val firebaseEventName = formatAsParam(event.action)

    val unifiedBundle = Bundle()
    val parameters = bundleOf("event_description" to event.description)
    bundle?.also(parameters::putAll)
    // Purchase, cart and wishlist events keep their parameters as given, with original keys and
    // value types. All other events get shortened keys, string values of at most 100 characters,
    // and no null entries.
    if (event == Event.PURCHASE || event == Event.ADD_TO_CART || event == Event.ADD_TO_WISHLIST) {
        unifiedBundle.putAll(parameters)
    } else {
        parameters.keySet()
            .filter { parameters.get(it) != null }
            .forEach { param ->
                unifiedBundle.putString(
                    formatAsParam(param),
                    formatAsValue(parameters[param]!!)
                )
            }
    }
    // Overwrites any "auth" parameter supplied by the caller.
    unifiedBundle.putString("auth", profRepository.isUserSingIn().toString())
    AnalyticsInstance.logEvent(firebaseEventName, unifiedBundle)
}

const val MAX_PARAM_LENGTH = 40
const val MAX_VALUE_LENGTH = 100

/**
 * Cuts to 40 characters first, then replaces spaces and slashes with underscores, so "Product
 * List" becomes "Product_List".
 */
fun formatAsParam(param: String) = param
    .let { if (param.length > MAX_PARAM_LENGTH) it.substring(0, MAX_PARAM_LENGTH) else it }
    .replace(Regex("[ /]"), "_")

fun formatAsValue(rawValue: Any) = rawValue.toString()
    .let { if (it.length > MAX_VALUE_LENGTH) it.substring(0, MAX_VALUE_LENGTH) else it }
