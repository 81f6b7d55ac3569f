/*
 * Listens to activity lifecycle callbacks to track one current ComponentActivity, handed out
 * through ActivityProvider.activity; creation and resume set it, and destroying that same activity
 * clears it.
 */
package ru.renrevia.androidApp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import ru.renrevia.utils.activity.ActivityProvider

/**
 * Keeps the activity last created or resumed, for the platform services that need one (barcode
 * scanner, speech recognizer).
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks, ActivityProvider {
    private var current: ComponentActivity? = null

    /**
     * Throws IllegalStateException while none is held: before the first creation or after its
     * destruction.
     */
    override val activity: ComponentActivity
        get() = checkNotNull(current) { "No activity is running" }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = remember(activity)
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = remember(activity)
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying an older activity after a newer one has resumed keeps the
        // newer one.
        if (current === activity) current = null
    }

    private fun remember(activity: Activity) {
        if (activity is ComponentActivity) current = activity
    }
}
