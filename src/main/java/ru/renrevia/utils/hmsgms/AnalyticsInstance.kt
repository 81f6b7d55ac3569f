/*
 * Holds one shared FirebaseAnalytics instance. initAnalytics must run before logEvent, or reading
 * the unset lateinit property throws.
 */
package ru.renrevia.utils.hmsgms

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsInstance {

    lateinit var instance: FirebaseAnalytics

    fun initAnalytics(app: Application) {
        instance = FirebaseAnalytics.getInstance(app)
    }

    fun logEvent(name: String, bundle: Bundle?) = instance.logEvent(name, bundle)

}
